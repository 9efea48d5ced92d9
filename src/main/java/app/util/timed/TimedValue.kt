/*
 * A mutable holder pairs a RegionResult with a timestamp in milliseconds that defaults to creation
 * time, and compares by both fields.
 */
package app.util.timed

import app.wind.model.RegionResult
import com.xc.strings.StringDecoder

class TimedValue(
    var value: RegionResult,
    var timestamp: Long = System.currentTimeMillis()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedValue) return false
        return value == other.value && timestamp == other.timestamp
    }

    /**
     * The two field hashes are combined with multiplier 31, which matches equals, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    /**
     * Value and timestamp are placed between decoded text pieces, ending with a closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 229))
            append(value)
            append(StringDecoder.decode(byteArrayOf(), 159))
            append(timestamp)
            append(')')
        }
    }
}
