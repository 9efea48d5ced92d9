/*
 * Waits for the controller's timeout, then dismisses with forceExecute true, which skips the feed
 * and session checks.
 */
package app.ads.splash

import app.crash.report.AppLogger
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.delay

/**
 * 等待超时时长后强制执行 dismiss。
 *
 * @param controller 要关闭的 [ConfigStore]。
 */
suspend fun runDelayedDismiss(controller: ConfigStore) {
    val timeout = controller.getTimeoutMillis()
    AppLogger.logError(StringDecoder.decode(byteArrayOf(), 213), StringDecoder.decode(byteArrayOf(), 106) + timeout)
    // If the coroutine is cancelled while waiting here, dismiss never runs.
    delay(timeout)
    controller.dismiss(StringDecoder.decode(byteArrayOf(), 156), true)
}
