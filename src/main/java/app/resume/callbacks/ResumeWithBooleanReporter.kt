/*
 * Converts a callback result into a coroutine resumption, logging the Boolean? value before
 * resuming the stored continuation with success.
 */
package app.resume.callbacks

import app.countdown.ui.AppLog
import app.feed.model.ResultConsumer
import kotlin.coroutines.Continuation
import common.strings.ByteStrings

class ResumeWithBooleanReporter(private val continuation: Continuation<Boolean?>) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // Any non-null value that is not a Boolean fails this cast before the log or resume can
        // run.
        val value = o as Boolean?
        AppLog.logWarning(ByteStrings.decode(byteArrayOf(), 228), ByteStrings.decode(byteArrayOf(), 212) + value)
        continuation.resumeWith(Result.success(value))
    }
}
