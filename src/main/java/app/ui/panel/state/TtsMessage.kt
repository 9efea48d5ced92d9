/*
 * Value type for a text-to-speech message, keyed by a number and carrying text, a type code, an
 * optional title and a callback action.
 */
package app.ui.panel.state

import app.text.codec.TextDecoder
import com.xc.text.StringDecoder

// Only key, text and type take part in equals and hashCode.
data class TtsMessage(val key: Int, val text: CharSequence, val type: Int) {
    /**
     * The primary constructor leaves action uninitialized, so reading action then throws
     * UninitializedPropertyAccessException.
     */
    constructor(key: Int, text: CharSequence, type: Int, action: Runnable) : this(key, text, type) {
        this.action = action
    }

    var title: String = ""
    lateinit var action: Runnable

    override fun toString(): String =
        TextDecoder.decode(byteArrayOf(), 181) + key + StringDecoder.decode(byteArrayOf(), 27) + text +
            TextDecoder.decode(byteArrayOf(), 188) + type + ')'
}
