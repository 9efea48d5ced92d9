/*
 * Process-wide readiness flag, handed out as read-only LiveData and starting with no value.
 */
package app.pager.tab.state.ready

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object ReadyState {
    private val ready = MutableLiveData<Boolean?>()

    @JvmStatic
    fun liveData(): LiveData<Boolean?> = ready
}
