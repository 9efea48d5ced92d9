/*
 * Holds a code with an optional label and detail, and renders them between decoded text pieces.
 */
package app.countdown.ui

import app.util.strings.codec.core.StringCodec
import com.xc.tqh.StringDecoder

internal data class LabeledRef(
    val code: Int,
    val label: String? = null,
    val detail: String? = null,
) {
    /**
     * A null label or detail shows as the text "null".
     */
    override fun toString(): String =
        StringCodec.decode(byteArrayOf(), 36) +
            code +
            StringDecoder.decode(byteArrayOf(), 28) +
            label +
            StringDecoder.decode(byteArrayOf(), 171) +
            detail +
            ")"
}
