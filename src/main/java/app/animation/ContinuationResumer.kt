/*
 * Bridges a ResultConsumer callback to a suspended coroutine: the accepted value is cast to a
 * nullable Boolean, logged, then used to resume the continuation.
 */
package app.animation

import app.common.text.ByteStrings
import app.countdown.ui.AppLog
import app.feed.model.ResultConsumer
import kotlin.coroutines.Continuation

class ContinuationResumer(
    private val continuation: Continuation<Any?>,
) : ResultConsumer<Any?> {
    override fun accept(obj: Any?) {
        val key = obj as Boolean?
        AppLog.logWarning(ByteStrings.decode(byteArrayOf(), 226), ByteStrings.decode(byteArrayOf(), 81) + key)
        continuation.resumeWith(Result.success(key))
    }
}
