/*
 * Resumes the given continuation with the consumer's input, cast to Boolean?, and first writes
 * that value to the warning log.
 */
package app.resume.callbacks

import app.countdown.ui.AppLog
import app.feed.model.ResultConsumer
import com.xc.text.StringDecoder
import kotlin.coroutines.Continuation

class ResumeWithBooleanTracer(private val continuation: Continuation<Boolean?>) :
    ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        val value = o as Boolean?
        AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 40) + value)
        // Failure is never reported through Result here, and only the success path resumes the
        // coroutine.
        continuation.resumeWith(Result.success(value))
    }
}
