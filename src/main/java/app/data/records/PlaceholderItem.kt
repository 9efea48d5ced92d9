/*
 * Stateless record: every instance equals every other, and toString builds its text in one
 * StringBuilder through ValueUtils helpers and decoded labels.
 */
package app.data.records

import app.common.ValueUtils
import app.common.text.ByteStrings
import com.xc.text.StringDecoder

class PlaceholderItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With no fields to compare, the type check alone decides equality.
        if (other !is PlaceholderItem) return false

        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        ValueUtils.appendDecodedString(byteArrayOf(), 158, builder, null)
        ValueUtils.appendDecodedValue(byteArrayOf(), 151, builder, null)
        // append(null as Any?) writes the text null, and append(false) writes false.
        return builder.append(ByteStrings.decode(byteArrayOf(), 62)).append(null as Any?)
            .append(StringDecoder.decode(byteArrayOf(), 218)).append(false)
            .append(')').toString()
    }
}
