package app.delay.task

import android.graphics.Color
import app.packageinfo.SpanUtils
import app.strings.builder.TextAppender
import app.strings.decode.StringDecoder
import kotlinx.coroutines.CoroutineScope

// Writes a note onto the fetched entry with a random number from 1 to 10 highlighted in a fixed colour.
internal fun RemoteFeedSource.randomColorLambda(): suspend CoroutineScope.() -> Boolean = {
    val article = fetchEntry()
    val builder = StringBuilder()
    val duration = (1..10).random().toString()
    TextAppender.appendSegment(byteArrayOf(), 181, builder, duration)
    val text = TextAppender.decodeSegment(byteArrayOf(), 224, builder)
    val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 180))
    article.setNote(
        SpanUtils.highlight(
            text,
            arrayOf(duration),
            color
        )
    )
    true
}
