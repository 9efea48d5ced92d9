/*
 * Puts each emitted message list into the fragment's adapter, logs it, and redraws every row.
 */
package app.note.list.adapter

import androidx.lifecycle.Observer
import app.log.Log2
import app.ui.panel.state.TtsMessage
import app.util.text.TextDecoder

class ListObserver(val host: WidgetPinFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        // A value that is not a List throws here, and element types are not checked.
        value as List<TtsMessage>
        Log2.logFormattedWarn(TextDecoder.decode(byteArrayOf(), 43), TextDecoder.decode(byteArrayOf(), 159) + value)
        host.adapter.items = value
        host.adapter.notifyDataSetChanged()
    }
}
