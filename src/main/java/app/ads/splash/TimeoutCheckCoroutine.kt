/*
 * Waits, by polling, for a slot lookup to return a positive index within a time limit, then logs
 * the outcome and always reports true to the consumer, so callers proceed whether or not the slot
 * appeared.
 */
package app.ads.splash

import app.feed.model.ResultConsumer
import app.session.store.ViewHost
import app.common.text.TextDecoder
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

/**
 * Polls every 800 ms for a positive slot index until [timeoutMillis] elapses,
 * logs whether it succeeded and the index found, then passes true to [state].
 */
class TimeoutCheckCoroutine(
    private val state: ResultConsumer<Boolean>,
    private val timeoutMillis: Long
) {

    suspend fun run() {
        val state = this.state
        val timeoutMillis = this.timeoutMillis

        // withTimeout throws on expiry; runCatching turns that into a failure, so the log then
        // shows false and index 0.
        val result = runCatching {
            withTimeout(timeoutMillis) {
                var pos = 0
                while (pos <= 0 && isActive) {
                    // A throwing lookup counts as 0, so polling continues instead of aborting.
                    pos = runCatching {
                        ViewHost.shared().indexOfSlot(
                            TextDecoder.decode(byteArrayOf(), 226)
                        )
                    }.getOrDefault(0)
                    if (pos <= 0) {
                        delay(800)
                    }
                }
                pos
            }
        }

        RouteTarget.logger().log(
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 19))
                .append(result.isSuccess)
                .append(StringDecoder.decode(byteArrayOf(), 136))
                .append(result.getOrDefault(0))
                .append(']')
                .toString()
        )

        state.accept(true)
    }
}
