/*
 * Models an object with a single mutable integer field that defaults to zero and takes no part in
 * equality or in the string built by toString.
 */
package app.menu.model

import app.common.common.text.TextAppender
import com.xc.tqh.StringDecoder

class Placeholder {
    var value: Int = 0

    // All instances compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placeholder) return false
        return true
    }

    // Hashing is not supported for this type.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String = buildString {
        TextAppender.appendDecoded(byteArrayOf(), 214, this, null)
        append(StringDecoder.decode(byteArrayOf(), 202))
        append(null as Any?)
        append(')')
    }
}
