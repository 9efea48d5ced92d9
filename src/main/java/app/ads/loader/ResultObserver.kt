/*
 * Logs each incoming event through the launcher's ad manager, then publishes a Boolean Result2 to
 * the launcher's LiveData. The result is true only when the shared view host has pages for the
 * query and the event's kind is AD.
 */
package app.ads.loader

import androidx.lifecycle.MutableLiveData
import app.feed.model.Result2
import app.feed.model.ResultConsumer
import app.session.store.ViewHost
import app.ui.overlay.model.content.ActionType
import app.ui.overlay.model.TaggedValue
import com.xc.tqh.StringDecoder

class ResultObserver(
    private val viewModel: ActionLauncher,
    private val query: String
) : ResultConsumer<Any> {

    override fun accept(event: Any) {
        // Throws ClassCastException for any other event type, before anything is logged or
        // published.
        val ot = event as TaggedValue<*>
        logAdAction(viewModel, ot)
        // The && short-circuits, so the kind is checked only when pages exist for this query.
        val enabled = ViewHost.shared().hasPages(query) && when (ot.kind) {
            ActionType.AD -> true
            else -> false
        }
        val result = if (enabled) {
            Result2(0, StringDecoder.decode(byteArrayOf(), 175), true)
        } else {
            Result2(0, StringDecoder.decode(byteArrayOf(), 175), false)
        }
        val target: MutableLiveData<Result2<Boolean>> = viewModel.result
        // LiveData.setValue requires the main thread, so accept must be called there.
        target.setValue(result)
    }

    private fun logAdAction(viewModel: ActionLauncher, ot: TaggedValue<*>) {
        viewModel.adManager.logInfo(
            ActionLauncher.LABEL + " " + decodeLogText() + ot
        )
    }

    // Undoes the chained XOR encoding of the log text, last byte first
    private fun decodeLogText(): String {
        val bytes = byteArrayOf(
            -12, -101, -6, -98, -46, -74, -49, -115,
            -24, -114, -31, -109, -10, -73, -45, -23,
            -55, -88, -52, -98, -5, -120, -3, -111,
            -27, -33
        )
        // Each byte is combined with its predecessor before that predecessor is itself changed;
        // byte 0 then uses a fixed key.
        for (i in 25 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 152).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
