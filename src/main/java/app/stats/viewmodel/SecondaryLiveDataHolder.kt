/*
 * Holds a single lazily created LiveData of any type, shared through this view model.
 */
package app.stats.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.mvvm.BaseViewModel

class SecondaryLiveDataHolder : BaseViewModel() {
    val liveData by lazy { MutableLiveData<Any>() }
}
