/*
 * Supplies a handler with a fixed icon, no parent group and a child entry built from decoded
 * strings. shouldSkip reads a count from its argument and writes it, highlighted, into the subject
 * of the entry returned by refreshChild.
 */
package app.delay.task

import android.graphics.Color
import app.article.ArticleEntry
import app.article.EntryGroup
import app.cache.flush.FragmentHandler
import app.packageinfo.SpanUtils
import app.text.StringCodec
import app.util.ValueUtils
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder

class DefaultStyleProvider : FragmentHandler() {
    override suspend fun shouldSkip(arg: Any): Boolean {
        // A non-String argument, including null, becomes null here and so falls through to the
        // default.
        val refreshCountText = arg as? String
        // 无法解析出数量时按 4 处理，显示时减一
        val count = refreshCountText?.toIntOrNull() ?: 4
        // For example, "10" gives count 10 and 9 is appended, while "abc" gives 4 and 3 is
        // appended.
        val countText = ValueUtils.decodeInto(byteArrayOf(), 56, StringBuilder().apply {
            append(count - 1)
        })
        // 设置计数文本，包含局部高亮
        val refreshChild = refreshChild()
        refreshChild.subject =
            SpanUtils.highlight(
                formatText = StringBuilder().apply {
                    append(StringDecoder.decode(byteArrayOf(), 37))
                    append('\u4e86')
                    // The same count text is also the highlight term, so only the number is
                    // coloured.
                    append(countText)
                }.toString(),
                highlight = arrayOf(countText.toString()),
                color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 145)),
                caseInsensitive = true
            )
        // Returns true in every case, after the subject is set.
        return true
    }

    override val iconRes: Int
        get() = R.drawable.k99

    override val parentHandler: EntryGroup?
        get() = null

    /**
     * Each call builds a new entry, then sets matchIndex and the label on it.
     */
    override fun createChild(): ArticleEntry = ArticleEntry(
        9,
        StringCodec.decode(byteArrayOf(), 161),
        "",
        "",
        StringDecoder.decode(byteArrayOf(), 222),
        StringCodec.decode(byteArrayOf(), 45),
        StringCodec.decode(byteArrayOf(), 20),
        "",
        "",
        false
    ).apply {
        matchIndex = 25
        updateLabel(StringDecoder.decode(byteArrayOf(), 155))
    }
}
