package app.feature.boost.task.core.flow.handler.worker

import app.common.text.codec.ByteStrings
import app.common.value.format.ValueUtils
import app.article.ArticleEntry
import app.article.EntryGroup
import app.article.KeyedSuspendTask
import app.cache.flush.FragmentHandler
import app.crash.report.BackgroundAppKiller
import com.android.toolkit.app.R
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.delay

/**
 * Provides a FragmentHandler with a task group, an icon resource and an entry built from decoded
 * strings.
 */
class ContextWorker : FragmentHandler() {
    /**
     * Builds three keyed suspend tasks in a fixed list order and wraps them in an EntryGroup whose
     * second argument is empty.
     */
    override fun getParentHandler(): EntryGroup {
        val items = mutableListOf<KeyedSuspendTask>()
        
        // 清理后台应用，把结果写入消息后稍等片刻
        items.add(KeyedSuspendTask(StringDecoder.decode(byteArrayOf(), 55)) {
            val flag = StringBuilder()
            // The count returned here goes to ValueUtils.appendDecoded together with flag, and a
            // second decoded string is then appended after it.
            val count = BackgroundAppKiller.killBackgroundApps()
            ValueUtils.appendDecoded(byteArrayOf(), 194, flag, count)
            flag.append(ByteStrings.decode(byteArrayOf(), 71))
            // The text is published to msgView before the 700 ms pause, so it stays visible while
            // the task is suspended.
            msgView.value = flag.toString()
            delay(700L)
            // The last expression, true, is the lambda's result.
            true
        })
        
        // This task and the next run DelayedToggle and DelayedTask under their own decoded keys.
        items.add(KeyedSuspendTask(StringDecoder.decode(byteArrayOf(), 168), DelayedToggle()))
        items.add(KeyedSuspendTask(ByteStrings.decode(byteArrayOf(), 173), DelayedTask()))
        
        return EntryGroup(ByteStrings.decode(byteArrayOf(), 196), "", items)
    }

    override fun getIconRes(): Int {
        return R.drawable.o24
    }

    override fun createChild(): ArticleEntry {
        val feedItem = ArticleEntry(
            1,
            StringDecoder.decode(byteArrayOf(), 92),
            StringDecoder.decode(byteArrayOf(), 206),
            "",
            ByteStrings.decode(byteArrayOf(), 136),
            ByteStrings.decode(byteArrayOf(), 219),
            ByteStrings.decode(byteArrayOf(), 62),
            ByteStrings.decode(byteArrayOf(), 102),
            ByteStrings.decode(byteArrayOf(), 213),
            false,
            512
        )
        // matchIndex and url are set after construction, not through the constructor.
        feedItem.matchIndex = 7
        feedItem.url = StringDecoder.decode(byteArrayOf(), 199)
        return feedItem
    }
}
