/*
 * Holds a visibility flag and the currently selected timed entry as LiveData that observers can
 * watch.
 */
package app.stats.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.records.TimedEntry
import app.ui.mvvm.BaseViewModel

class SelectionViewModel : BaseViewModel() {

    val visible: MutableLiveData<Boolean> by lazy {MutableLiveData<Boolean>()}
    val selectedEntry:MutableLiveData<TimedEntry> by lazy { MutableLiveData<TimedEntry>() }

    fun setVisible(visible:Boolean){
        this.visible.value = visible
    }
}
