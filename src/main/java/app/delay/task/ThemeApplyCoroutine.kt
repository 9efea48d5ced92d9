/*
 * Runs a cleanup on its FeedLoader owner. It deletes each listed item's path, clears the owner's
 * task reference, then fills the summary's tag and description from the accumulated total.
 */
package app.delay.task

import android.graphics.Color
import app.codec.builder.text.StringBuilderHelper
import app.codec.bytes.text.ByteStrings
import app.packageinfo.FileUtils
import app.packageinfo.SpanUtils
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.CoroutineScope

class ThemeApplyCoroutine(val owner: FeedLoader) {
    // Deletes every pending item, clears the task reference and shows the summed total highlighted in the summary.
    suspend fun CoroutineScope.execute() {
        // Adds up each item's timestamp field. It stays 0 when items() is null or empty.
        var totalSize = 0L
        owner.items()?.forEach { item ->
            totalSize += item.timestamp
            FileUtils.delete(item.path)
        }
        owner.taskRef.set(null)
        val sizeStr = FileUtils.formatSize(totalSize).toString()
        val builder = StringBuilder()
        StringBuilderHelper.append(byteArrayOf(), 61, builder, sizeStr)
        val text = StringBuilderHelper.build(byteArrayOf(), 97, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 157))
        // sizeStr is passed as the text to color, so the same string placed into builder is what
        // gets highlighted.
        owner.summary().tag = SpanUtils.highlight(text, arrayOf(sizeStr), color)
        owner.summary().description = ByteStrings.decode(byteArrayOf(), 170)
    }
}
