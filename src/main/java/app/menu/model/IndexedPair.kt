/*
 * Pairs two strings with two mutable index slots, and bases equality and hashing on the strings
 * alone.
 */
package app.menu.model

import app.common.strings.text.text.StringCipher
import com.xc.tqh.StringDecoder

class IndexedPair(val first: String, val second: String) {
    /**
     * Both indices start at -1 and are left out of equals and hashCode, so pairs with different
     * indices still match.
     */
    var firstIndex: Int = -1
    var secondIndex: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexedPair) return false

        if (this.first != other.first) return false
        if (this.second != other.second) return false
        return true
    }

    override fun hashCode(): Int {
        var hashcode = this.first.hashCode()
        // For first "a" (hash 97) and second "b" (hash 98), this yields 97*31+98 = 3105.
        hashcode = hashcode * 31 + this.second.hashCode()
        return hashcode
    }

    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 183))
        append(this@IndexedPair.first)
        append(StringCipher.decode(byteArrayOf(), 122))
        append(this@IndexedPair.second)
        append(')')
    }
}
