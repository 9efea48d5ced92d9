/*
 * Turns a ResultConsumer<Boolean?> call into the resumption of a waiting coroutine, logging the
 * received value first.
 */
package app.animation

import app.common.codec.ByteStrings
import app.countdown.ui.AppLog
import app.feed.model.ResultConsumer
import com.xc.tqh.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BoolResumeListener(private val continuation: Continuation<Boolean?>) :
    ResultConsumer<Boolean?> {
    override fun accept(success: Boolean?) {
        AppLog.logWarning(
            ByteStrings.decode(byteArrayOf(), 199),
            StringDecoder.decode(byteArrayOf(), 109) + success
        )
        // A null value is passed through unchanged rather than treated as false, and a second call
        // would try to resume the continuation again.
        continuation.resume(success)
    }
}
