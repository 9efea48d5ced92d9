/*
 * View model holding a lazily created tracker callback, a resume timer, and the pending banner
 * task that click handlers and route consumers cancel; clearing it cancels that task and
 * unregisters the tracker.
 */
package app.fragment.handlers

import androidx.lifecycle.MutableLiveData
import app.crypto2.ConfigReader2 as ConfigStore
import app.menu.click.BannerHolder
import app.net.http.SafeFlow
import app.net.http.SessionStore
import app.session.ResumeTimer
import app.startup.init.CallbackRegistry
import app.ui.mvvm.BaseViewModel

class FinishAction : BaseViewModel() {
    private val trackerLazy = lazy { RequestCallback() }
    val configLazy = lazy { ResumeTimer() }
    private val sharedPrefsLazy = lazy { SessionStore }
    private val displayStatus = MutableLiveData<Boolean>()
    private val sessionLazy = lazy { SafeFlow }

    var pendingTask: BannerHolder? = null

    fun getTracker(): RequestCallback = trackerLazy.value

    fun isDisabled(): Boolean {
        val enabled = ConfigStore.loadSnapshot()?.msgCfg?.isFirstSdkType()
        // Only an explicit false counts as disabled; a missing snapshot or config gives null, so
        // the result is false.
        return enabled == false
    }

    override fun onCleared() {
        super.onCleared()
        pendingTask?.cancel()
        CallbackRegistry.unregister(trackerLazy.value)
    }
}
