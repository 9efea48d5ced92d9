/*
 * Reads a millisecond duration from the plugin host's config and formats it once, at construction,
 * as whole hours and minutes. createChild builds an entry whose text highlights that duration.
 * getParentHandler groups the entry with two keyed suspend tasks.
 */
package app.delay.task

import android.graphics.Color
import app.article.ArticleEntry
import app.article.EntryGroup
import app.article.KeyedSuspendTask
import app.cache.flush.FragmentHandler
import app.lifecycle.reflect.PluginHost
import app.packageinfo.SpanUtils as SpanHelper
import app.strings.TextDecoder
import com.android.app.main.R
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.delay

/**
 * 展示配置中时长（时/分）的条目
 */
class TrackInfo : FragmentHandler() {

    @JvmField
    val duration: String

    init {
        // 1000 毫秒 = 1 秒
        // 1000 毫秒 * 60 = 1 分钟
        // 1000 毫秒 * 60 * 60 = 1 小时
        val config = PluginHost.configLazy.value
        // A missing config, a missing key or a non-numeric value each fall back to 0, which gives
        // a duration of "0".
        val durationLong = (config?.get(StringDecoder.decode(byteArrayOf(), 206)) as String?)?.toLongOrNull() ?: 0L
        val min = durationLong / 1000 / 60
        val h = min / 60
        // Example: 5400000 ms gives min 90 and h 1, so the text is 1, a decoded separator, then
        // 30. With 2700000 ms, h is 0, so the text is just 45.
        if (h > 0) {
            duration = h.toString() + StringDecoder.decode(byteArrayOf(), 242) + (min - 60 * h).toString() + ""
        } else {
            duration = (min - 60 * h).toString() + ""
        }
    }

    override fun getParentHandler(): EntryGroup {
        val clist = arrayListOf<KeyedSuspendTask>(
            KeyedSuspendTask(TextDecoder.decode(byteArrayOf(), 185)) {
                // Logs the refreshed child entry, waits 700 ms, then reports success.
                refreshChild().log(TextDecoder.decode(byteArrayOf(), 116))
                delay(700)
                true
            },
            KeyedSuspendTask(TextDecoder.decode(byteArrayOf(), 48), DelayTask())
        )
        return EntryGroup(StringDecoder.decode(byteArrayOf(), 231), "", clist)
    }

    override fun getIconRes(): Int = R.drawable.j90

    /**
     * Builds its highlighted text from duration, which the init block has already set.
     */
    override fun createChild(): ArticleEntry {
        //用于展示当前生效时长
        return ArticleEntry(
            4,
            TextDecoder.decode(byteArrayOf(), 196),
            StringDecoder.decode(byteArrayOf(), 158),
            "",
            StringDecoder.decode(byteArrayOf(), 76),
            StringDecoder.decode(byteArrayOf(), 170),
            SpanHelper.highlight(
                StringDecoder.decode(byteArrayOf(), 84) + duration + '\u949f',
                arrayOf(duration + TextDecoder.decode(byteArrayOf(), 127)),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 193))
            ),
            StringDecoder.decode(byteArrayOf(), 71),
            ""
        ).apply {
            matchIndex = 14
            setUrl(TextDecoder.decode(byteArrayOf(), 161))
        }
    }
}
