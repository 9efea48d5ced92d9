package app.list.adapter

import app.log.Log2 as Logger
import app.storage.config.UiEvent
import app.text.codec.TextDecoder
import com.prirotia.selection.SelectionSheetActivity
import com.xc.text.StringDecoder

/**
 * Logs UI events and saves the selection for the first event kind.
 */
class StateChangeAction(private val host: SelectionSheetActivity) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when ((p0 as UiEvent).ordinal) {
            0 -> {
                Logger.logFormattedWarn(
                    TextDecoder.decode(byteArrayOf(), 0xae),
                    TextDecoder.decode(byteArrayOf(), 0x42)
                )
                host.saveSelection()
            }
            1 -> {
                Logger.logFormattedWarn(
                    StringDecoder.decode(byteArrayOf(), 0x3),
                    TextDecoder.decode(byteArrayOf(), 0x53)
                )
            }
        }
    }
}
