/*
 * Does the same computation as ElapsedTimeFormatter, turning each millisecond timestamp into the
 * prefix, the window length and an inside-or-outside marker. The difference is that its default
 * indicator and its text for -1 come from the ByteStrings decoder, and the interval is appended
 * through appendDecoded.
 */
package app.info.ui

import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs
import app.common.ByteStrings.StringDecoder.core.StringDecoder as ByteStringDecoder
import app.common.ValueUtils.StringBuilderHelper.TextAppender

// Appends the interval and an indicator of whether the timestamp lies within it to the prefix
class ElapsedTimeMapper(
    val maxAgeSeconds: Long,
    val prefix: String
) : Function<Long, String> {
    override fun apply(lastCheckAt: Long): String {
        var indicator = ByteStringDecoder.decode(
            byteArrayOf(), 0x33
        )
        // A window of 0 or below never selects the second indicator, whatever the timestamp.
        if (maxAgeSeconds > 0L) {
            val nowSec = System.currentTimeMillis()
            // Elapsed time is counted in whole seconds and compared strictly. For example, with
            // maxAgeSeconds 5, a gap of 4,999 ms gives 4 and counts as recent.
            if ((abs(nowSec - lastCheckAt) / 1_000L) < maxAgeSeconds) {
                indicator = StringDecoder.decode(
                    byteArrayOf(), 0xC6
                )
            }
        }
        val interval =
            if (maxAgeSeconds != -1L) maxAgeSeconds.toString()
            else ByteStringDecoder.decode(
                byteArrayOf(), 0xBC
            )
        val builder = TextAppender.builderOf(prefix)
        TextAppender.appendDecoded(
            byteArrayOf(), 0x17, builder, interval
        )
        // The result is the builder, already holding the prefix and interval, with the indicator
        // appended.
        return TextAppender.appendDecodedResult(
            byteArrayOf(), 0xF7, builder, indicator
        )
    }
}
