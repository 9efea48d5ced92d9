/*
 * Label with a long timestamp, compared, hashed and printed from both fields in that order.
 */
package app.data.records

import com.xc.text.StringDecoder

data class TimedEntry(
    val label: String,
    val timestamp: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedEntry) return false

        if (label != other.label) return false
        // Timestamps must match exactly; the hash folds them in as 31 * labelHash +
        // timestamp.hashCode().
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        // buildString collects decoded labels, both fields and a closing ')' into one string.
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 229))
            append(label)
            append(StringDecoder.decode(byteArrayOf(), 136))
            append(timestamp)
            append(')')
        }
    }

}
