/*
 * Converts a ResultConsumer<Boolean> callback into coroutine resumption: accept writes a warning
 * containing the received state, then resumes the held continuation successfully with it.
 */
package app.animation.callback

import app.countdown.ui.AppLog
import app.feed.model.ResultConsumer
import app.util.text.codec.bytes.ByteStrings
import com.strings.codec.StringDecoder
import kotlin.Result
import kotlin.coroutines.Continuation

class SuspendBoolResumer(
    private val continuation: Continuation<Boolean>
) : ResultConsumer<Boolean> {
    override fun accept(state: Boolean) {
        val tag = StringDecoder.decode(byteArrayOf(), 35)
        val msg = ByteStrings.decode(byteArrayOf(), 92) + state
        AppLog.logWarning(tag, msg)
        val result = Result.success(state)
        // Continuations from suspendCoroutine allow one resumption, so accept should be called
        // once.
        continuation.resumeWith(result)
    }
}
