/*
 * Resumes a waiting coroutine with the received value cast to Boolean?, after logging that value
 * as a warning.
 */
package app.resume.callbacks

import app.countdown.ui.AppLog
import app.feed.model.ResultConsumer
import common.strings.ByteStrings
import kotlin.coroutines.Continuation

class ResumeWithBooleanLogger(private val continuation: Continuation<Boolean?>) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        val value = o as Boolean?
        AppLog.logWarning(ByteStrings.decode(byteArrayOf(), 96), ByteStrings.decode(byteArrayOf(), 67) + value)
        // A continuation may be resumed only once, so each instance must get a single accept call.
        continuation.resumeWith(Result.success(value))
    }
}
