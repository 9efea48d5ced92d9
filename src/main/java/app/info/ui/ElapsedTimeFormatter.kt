/*
 * Maps a millisecond timestamp to a label made of the prefix, the configured window and one of two
 * decoded indicators, chosen by whether the timestamp falls inside that window. As an RxJava
 * Function it can sit in a map step, so each emitted timestamp becomes display text.
 */
package app.info.ui

import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs
import app.common.ValueUtils.StringBuilderHelper.TextAppender

// Appends the interval and an indicator of whether the timestamp lies within it to the prefix
class ElapsedTimeFormatter(
    val maxAgeSeconds: Long,
    val prefix: String
) : Function<Long, String> {
    override fun apply(lastCheckAt: Long): String {
        // This default indicator stays when the window is zero or negative, or when the timestamp
        // is outside it.
        var t = StringDecoder.decode(
            byteArrayOf(), 0x0B
        )
        if (maxAgeSeconds > 0L) {
            val nowSec = System.currentTimeMillis()
            // abs makes a future timestamp count the same as a past one. The integer division
            // truncates, so with maxAgeSeconds 60 a gap of 59,999 ms gives 59 and counts as
            // inside, while 60,000 ms gives 60 and does not.
            if ((abs(nowSec - lastCheckAt) / 1_000L) < maxAgeSeconds) {
                t = StringDecoder.decode(
                    byteArrayOf(), 0x7B
                )
            }
        }
        // Only -1 is replaced by decoded text; 0 and other negative values print as digits.
        val interval =
            if (maxAgeSeconds != -1L) maxAgeSeconds.toString()
            else StringDecoder.decode(
                byteArrayOf(), 0xBA
            )
        val builder = TextAppender.builderOf(prefix)
        TextAppender.appendDecodedValue(
            byteArrayOf(), 0xBD, builder, interval
        )
        return TextAppender.appendDecodedResult(
            byteArrayOf(), 0xB5, builder, t
        )
    }
}
