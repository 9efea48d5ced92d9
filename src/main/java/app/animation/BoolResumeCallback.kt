/*
 * Adapts a ResultConsumer to a suspended coroutine: accept logs the value and resumes the held
 * continuation with it.
 */
package app.animation

import app.countdown.ui.AppLog
import app.feed.model.ResultConsumer
import com.xc.tqh.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BoolResumeCallback(private val continuation: Continuation<Boolean?>) :
    ResultConsumer<Boolean?> {
    override fun accept(success: Boolean?) {
        AppLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 123),
            StringDecoder.decode(byteArrayOf(), 116) + success
        )
        // A continuation takes only one resume, so accept must be called at most once.
        continuation.resume(success)
    }
}
