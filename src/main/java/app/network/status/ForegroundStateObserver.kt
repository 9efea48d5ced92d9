/*
 * Reacts to foreground changes. On leaving the foreground it stops the routed service on the main
 * dispatcher, then pushes the flag into the session holder of the current activity. On first use
 * the holder is bound and published; an unchanged flag is only republished; a changed flag is
 * republished, then rebound.
 */
package app.network.status

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.log.Log2
import app.databinding5.RouteStore
import app.module.nav.NavigationProvider
import app.cache2.AppManager
import app.util.lang.flags.ValueUtils
import app.util.text.codec.ByteStrings
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ForegroundStateObserver : Observer<Boolean?> {

    override fun onChanged(isForeground: Boolean?) {
        Log2.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 60))
            .logInfo(StringDecoder.decode(byteArrayOf(), 85) + isForeground)
        val foreground = ValueUtils.checkFlag(byteArrayOf(), 210, isForeground)

        if (!foreground) {
            Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 61))
            // The block is queued rather than run inline, so the session update below does not
            // wait for the service lookup and stop.
            GlobalScope.launch(Dispatchers.Main) {
                val timedService =
                    RouteStore.instance.navigate(ByteStrings.decode(byteArrayOf(), 84)) as NavigationProvider?
                timedService?.serviceHolder.stopService()
            }
        }

        // Nothing is published when no activity is tracked or its reference has been cleared.
        val currentActivity = AppManager.activityTracker.activityRef?.get()
        if (currentActivity != null) {
            with(AppManager.sessionHolder) {
                if (liveData == null) {
                    liveData = MutableLiveData()
                    bind(currentActivity, foreground)
                    publish(foreground)
                    return
                }
                if (lastValue == foreground) {
                    publish(foreground)
                    return
                }
                publish(foreground)
                bind(currentActivity, foreground)
            }
        }
    }
}
