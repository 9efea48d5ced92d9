/*
 * Builds a highlighted label for the host's label target. It decodes a text and a random number
 * and highlights the number inside that text in a decoded color, then stores the result as the
 * target's tag. Finally it sets a decoded description.
 */
package app.delay.task

import android.graphics.Color
import com.xc.tqh.StringDecoder
import app.util.ValueUtils
import app.util.codec.text.color.ByteStrings
import app.packageinfo.SpanUtils

class ColorLabelTask(private val host: ConfigStore) {

    fun run() {
        val target = host.labelTarget()
        val builder = StringBuilder()
        val text = ValueUtils.StringBuilderHelper.TextAppender.appendDecoded(byteArrayOf(), 85, builder)
        // Random number from 1 to 10, decoded together with its prefix
        val numberBuilder = StringBuilder()
        // The range is inclusive, so values 1 through 10 can all be appended.
        numberBuilder.append((1..10).random())
        val number = ValueUtils.StringBuilderHelper.TextAppender.appendDecoded(byteArrayOf(), 111, numberBuilder)
        target.setTag(
            SpanUtils.highlight(
                text,
                arrayOf(number),
                Color.parseColor(ByteStrings.decode(byteArrayOf(), 210))
            )
        )
        host.labelTarget().setDescription(StringDecoder.decode(byteArrayOf(), 101))
        ValueUtils.StringBuilderHelper.TextAppender.appendDecodedWith(byteArrayOf(), 224, builder, number)
    }
}
