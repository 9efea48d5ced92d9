package app.list.adapter

import app.feed.model.ResultConsumer
import app.log.Log2 as Logger
import app.text.codec.TextDecoder
import app.ui.overlay.model.TaggedValue
import com.prirotia.selection.SelectionSheetActivity
import com.xc.text.StringDecoder

/**
 * Consumer that logs two event kinds and launches the next screen for them.
 */
class ItemEventHandler(private val host: SelectionSheetActivity) : ResultConsumer<Any?> {
    override fun accept(event: Any?) {
        val tagged = event as TaggedValue
        when (tagged.kind.ordinal) {
            7 -> {
                Logger.logFormattedWarn(
                    TextDecoder.decode(byteArrayOf(), 0x3f),
                    StringDecoder.decode(byteArrayOf(), 0x1e)
                )
                host.launchNextScreen()
            }
            6 -> {
                Logger.logFormattedWarn(
                    TextDecoder.decode(byteArrayOf(), 0x16),
                    TextDecoder.decode(byteArrayOf(), 0xc1)
                )
                host.launchNextScreen()
            }
        }
    }
}
