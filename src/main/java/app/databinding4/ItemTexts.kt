/*
 * Joins each slot's item title into one string, with a decoded separator after every title,
 * including the last.
 */
package app.databinding4

import app.ui.overlay.model.content.IndexedSlot
import app.util.text.codec.TextCodec
import com.xc.tqh.StringDecoder

fun formatItems(labels: List<IndexedSlot>): String {
    val out = StringBuilder()
    if (labels.isEmpty()) {
        // An empty list gives only this decoded text.
        out.append(TextCodec.decode(byteArrayOf(), 116))
        return out.toString()
    }
    for (label in labels) {
        out.append(label.item.title).append(StringDecoder.decode(byteArrayOf(), 139))
    }
    return out.toString()
}
