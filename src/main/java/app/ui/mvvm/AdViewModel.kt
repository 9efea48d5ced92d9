/*
 * View model base that adds a finish event, a dialog event carrying Placeholder, and a coroutine
 * scope taken lazily from the lifecycle viewModelScope.
 */
package app.ui.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import app.binding.stub.Placeholder
import kotlinx.coroutines.CoroutineScope

abstract class AdViewModel : BaseViewModel() {
    val finishEvent = MutableLiveData<Boolean>()
    val dialogEvent = MutableLiveData<Placeholder>()
    val viewModelScope: CoroutineScope by lazy { lifecycleViewModelScope }
}
