/*
 * Value record for an item, with a numeric id, name, code and float value, compared field by
 * field. Equality and hashing read the same four fields, so equal items hash alike, and toString
 * joins decoded labels with each field.
 */
package app.data.records

import app.common.text.ByteStrings
import com.xc.text.StringDecoder

data class ItemData(
    val itemId: Int,
    val name: String,
    val code: String,
    val value: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemData) return false

        if (itemId != other.itemId) return false
        if (name != other.name) return false
        if (code != other.code) return false
        // Float compareTo is used rather than ==, so two NaN values count as equal and 0.0 differs
        // from -0.0, matching what value.hashCode() gives.
        if (value.compareTo(other.value) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash starts from the id and folds in each later field as 31 * result + fieldHash.
        var result = itemId
        result = 31 * result + name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return ByteStrings.decode(byteArrayOf(), 177) + "${itemId}" +
                StringDecoder.decode(byteArrayOf(), 125) + name +
                ByteStrings.decode(byteArrayOf(), 124) + code +
                StringDecoder.decode(byteArrayOf(), 216) + "${value})"
    }
}
