/*
 * Bridges a callback-style ResultConsumer to a coroutine: the value is cast, logged as a warning,
 * then delivered as a successful Boolean? result.
 */
package app.resume.callbacks

import app.countdown.ui.AppLog
import app.feed.model.ResultConsumer
import com.xc.text.StringDecoder
import kotlin.coroutines.Continuation
import common.strings.ByteStrings

class ResumeWithBooleanNotifier(private val continuation: Continuation<Boolean?>) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // Null passes through the cast and resumes the coroutine with null rather than false.
        val value = o as Boolean?
        AppLog.logWarning(ByteStrings.decode(byteArrayOf(), 182), StringDecoder.decode(byteArrayOf(), 117) + value)
        continuation.resumeWith(Result.success(value))
    }
}
