/*
 * Holds one delay entry read from the JSON keys "rank" and "delay", both kept as raw strings. Two
 * entries are equal when both fields match.
 */
package app.crypto2

import app.common.text.codec.impl.TextDecoder
import com.google.gson.annotations.SerializedName as JsonKey

class DelayRank(
    /**
     * 区間
     */
    @JsonKey("rank")
    val rank: String,

    /**
     * 遅延時間
     */
    @JsonKey("delay")
    val delay: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelayRank) return false

        if (rank != other.rank) return false
        if (delay != other.delay) return false

        return true
    }

    /**
     * Combines the rank hash and then the delay hash with a 31 multiplier, using the same two
     * fields as equals, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var value = rank.hashCode()
        value = 31 * value + delay.hashCode()

        return value
    }

    /**
     * Interleaves two decoded label strings with rank and delay, then closes with ')'.
     */
    override fun toString(): String = buildString {
        append(TextDecoder.decode(byteArrayOf(), 3)); append(this@DelayRank.rank)
        append(TextDecoder.decode(byteArrayOf(), 102))
        append(this@DelayRank.delay)
        append(')')
    }
}
