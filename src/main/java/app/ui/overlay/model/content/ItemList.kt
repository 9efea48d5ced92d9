/*
 * Wraps a list of item descriptors and answers lookups on it: three predicates compare a string
 * against fixed decoded values, and find returns the first item whose chosen field equals the
 * text.
 */
package app.ui.overlay.model.content

import app.util.strings.format.BuilderDecoder
import app.util.text.codec.core.TextDecoder
import com.xc.tqh.StringDecoder

data class ItemList(
    val items: List<ItemDescriptor>
) {
    fun isHeader(text: String) = text == TextDecoder.decode(byteArrayOf(), 69)
    fun isPrimary(text: String) = text == StringDecoder.decode(byteArrayOf(), 20)
    fun isSecondary(text: String) =
        text == TextDecoder.decode(byteArrayOf(), 42) || text == StringDecoder.decode(byteArrayOf(), 144)

    // target 1 matches by type, 2 by title, anything else by id
    fun find(text: String, target: Int) =
            items.firstOrNull { item ->
                when (target) {
                    // Any target other than 1 or 2, such as 0 or 5, falls back to id; no match or
                    // an empty list gives null, and among duplicates the earliest in list order
                    // wins.
                    1 -> item.type
                    2 -> item.title
                    else -> item.id
                } == text
            }

    override fun toString() = BuilderDecoder.appendDecoded(byteArrayOf(), 134, StringBuilder()
        .append(TextDecoder.decode(byteArrayOf(), 31)).append(items))
}
