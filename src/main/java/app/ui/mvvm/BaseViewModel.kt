/*
 * Gives each subclass instance its own two LiveData channels, both holding no value until one is
 * set.
 */
package app.ui.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.binding.stub.Placeholder

abstract class BaseViewModel : ViewModel() {
    val closeEvent = MutableLiveData<Boolean>()
    val viewEvent = MutableLiveData<Placeholder>()
}
