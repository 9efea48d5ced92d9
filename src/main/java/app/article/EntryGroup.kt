/*
 * Holds a title, a value and an optional list of entries, and renders all three as text joined
 * with decoded separators.
 */
package app.article

import app.util.text.codec.TextDecoder
import com.xc.tqh.StringDecoder

data class EntryGroup(
    val title: String,
    val value: String,
    val entries: List<KeyedSuspendTask>?
) {
    /**
     * A null entries list prints as null through string interpolation.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 120)}" +
                "${title}${StringDecoder.decode(byteArrayOf(), 96)}" +
                "${value}${TextDecoder.decode(byteArrayOf(), 46)}" +
                "${entries})"
    }
}
