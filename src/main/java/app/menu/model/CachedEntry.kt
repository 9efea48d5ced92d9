/*
 * Holds a keyed, timestamped entry with pinned and expired flags and an optional list of
 * ToggleState. It gives entries value equality over all five properties, with a matching hash, so
 * they can serve as map keys or set members.
 */
package app.menu.model

import app.common.strings.text.text.StringCipher
import com.xc.tqh.StringDecoder

// The items argument and the flags are not used; items always start as null.
class CachedEntry(
    val key: String,
    val timestamp: Long,
    var pinned: Boolean,
    var expired: Boolean,
    items: List<ToggleState>?,
    flags: Int
) {
    /**
     * Items is mutable and takes part in equals and hashCode, so changing it on an entry held in a
     * hash-based collection changes that entry's hash.
     */
    var items: List<ToggleState>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedEntry) return false

        if (this.key != other.key) return false
        if (this.timestamp != other.timestamp) return false
        if (this.pinned != other.pinned) return false
        if (this.expired != other.expired) return false
        if (this.items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var hashcode = this.key.hashCode()
        // Combines the fields with the usual multiplier of 31; each boolean adds 1 or 0, and null
        // items add 0.
        hashcode = hashcode * 31 + this.timestamp.hashCode()
        hashcode = hashcode * 31 + (if (this.pinned) 1 else 0)
        hashcode = hashcode * 31 + (if (this.expired) 1 else 0)
        hashcode = hashcode * 31 + (this.items?.hashCode() ?: 0)
        return hashcode
    }

    override fun toString(): String = buildString {
        append(StringDecoder.decode(byteArrayOf(), 124))
        append(this@CachedEntry.key)
        append(StringCipher.decode(byteArrayOf(), 136))
        append(this@CachedEntry.timestamp)
        append(StringCipher.decode(byteArrayOf(), 122))
        append(this@CachedEntry.pinned)
        append(StringCipher.decode(byteArrayOf(), 174))
        append(this@CachedEntry.expired)
        append(StringDecoder.decode(byteArrayOf(), 237))
        append(this@CachedEntry.items)
        append(')')
    }
}
