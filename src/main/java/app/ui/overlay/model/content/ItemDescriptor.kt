/*
 * Holds the three text fields of one item; data class equality and hashing compare id, type and
 * title, and toString appends all three between decoder-supplied pieces.
 */
package app.ui.overlay.model.content

import app.util.strings.format.BuilderDecoder
import app.util.text.codec.core.TextDecoder
import com.xc.tqh.StringDecoder

data class ItemDescriptor(
    val id       : String,
    val type     : String,
    val title    : String
) {override fun toString() = BuilderDecoder.appendDecoded(byteArrayOf(), 157, StringBuilder()
    .append(StringDecoder.decode(byteArrayOf(), 107))
    .append(id)
    .append(TextDecoder.decode(byteArrayOf(), 204)).append(type)
    .append(TextDecoder.decode(byteArrayOf(), 100)).append(title))}
