/*
 * Suspending step that dismisses the given dialog session after a pause, five seconds when the
 * network is connected and none otherwise.
 */
package app.ads.splash

import app.logging.LogUtil as DiagnosticsLogger
import app.common.text.core.codec.StringCodec
import app.lifecycle.util.AppContextHolder
import app.packageinfo.NetworkUtils
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.delay

class DelayedDismissAction(private val session: DialogSession) {
    suspend operator fun invoke() {
        val application = AppContextHolder.component.getApplication()
        // Wait before dismissing only while a network connection is available
        val delayMs = if (NetworkUtils.isNetworkConnected(application)) 5000L else 0L
        DiagnosticsLogger.logError(StringDecoder.decode(byteArrayOf(), 159), StringCodec.decode(byteArrayOf(), 110) + delayMs)
        // If the calling coroutine is cancelled during this delay, the dismiss below never runs.
        delay(delayMs)
        session.dismiss(StringCodec.decode(byteArrayOf(), 167), true)
    }
}
