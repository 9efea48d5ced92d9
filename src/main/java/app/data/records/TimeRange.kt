/*
 * Holds five mutable Long counters, all starting at zero, and treats two instances as equal by
 * comparing every field one by one.
 */
package app.data.records

import app.common.codec.strings.bytes.ByteStringDecoder
import app.common.text.builder.ValueUtils
import com.xc.tqh.StringDecoder

class TimeRange {
    var startTime: Long = 0
    var endTime: Long = 0
    var count: Long = 0
    var total: Long = 0
    var offset: Long = 0
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TimeRange) return false
        val that = o
        if (startTime != that.startTime) return false
        if (endTime != that.endTime) return false
        if (total != that.total) return false
        // The instances are equal only when start, end, total, count and offset all match, and any
        // single differing field ends the check early with false.
        return if (count != that.count) false else offset == that.offset
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        // Builds the text from decoded label segments, each followed by a value, appending total,
        // count, start time, end time and offset in that order before the closing parenthesis.
        val sb = StringBuilder()
        ValueUtils.appendField(byteArrayOf(), 209, sb, null)
        sb.append(StringDecoder.decode(byteArrayOf(), 228)).append(null as Any?)
        ValueUtils.appendIntField(byteArrayOf(), 112, sb, 0)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 158)).append(total)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 211)).append(count)
        sb.append(StringDecoder.decode(byteArrayOf(), 69)).append(startTime)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 162)).append(endTime)
        sb.append(ByteStringDecoder.decode(byteArrayOf(), 112)).append(offset)
        sb.append(')')
        return sb.toString()
    }
}
