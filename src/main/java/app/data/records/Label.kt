/*
 * Holds an immutable label made of a priority number and a text, compared by value on both fields
 * and hashed from the same two fields, so equal labels hash alike.
 */
package app.data.records

import app.common.codec.strings.bytes.ByteStringDecoder

class Label(
    val priority: Int,
    val text: String,
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is Label) {
            return false
        }
        if (priority != o.priority) {
            return false
        }
        return text == o.text
    }

    override fun hashCode(): Int {
        // The hash starts from priority and folds in the text hash with multiplier 31, so priority
        // 2 and a text hash of 5 give 2*31+5 = 67.
        var result = priority
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 104)).append(priority)
            .append(ByteStringDecoder.decode(byteArrayOf(), 218))
            .append(text)
            .append(')')
            .toString()
    }
}
