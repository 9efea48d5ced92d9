/*
 * Passes an untyped result into a suspended coroutine as a nullable Boolean, logging a warning
 * with the value first.
 */
package app.resume.callbacks

import app.countdown.ui.AppLog
import app.feed.model.ResultConsumer
import com.xc.text.StringDecoder
import common.strings.ByteStrings
import kotlin.coroutines.Continuation

class ResumeWithBooleanConsumer(private val continuation: Continuation<Boolean?>) :
    ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // A non-Boolean, non-null input throws ClassCastException here, and the continuation is
        // never resumed.
        val value = o as Boolean?
        AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 111), ByteStrings.decode(byteArrayOf(), 141) + value)
        continuation.resumeWith(Result.success(value))
    }
}
