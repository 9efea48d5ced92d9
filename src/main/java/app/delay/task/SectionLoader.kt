/*
 * Sets up a section with three keyed suspend tasks and the entry it reports into. The third task
 * waits 700 ms, calls killBackgroundApps, and writes a tag built from the returned count onto the
 * entry given by refreshChild. createChild supplies an entry with fixed text fields, a url and
 * matchIndex 5.
 */
package app.delay.task

import com.xc.strings.StringDecoder
import app.util.ValueUtils
import app.util.text.ByteStrings
import app.article.ArticleEntry
import app.article.EntryGroup
import app.article.KeyedSuspendTask
import app.cache.flush.FragmentHandler
import app.crash.report.BackgroundAppKiller
import com.android.main.app.R
import kotlinx.coroutines.delay

class SectionLoader : FragmentHandler() {

    /**
     * This getter builds a new list and EntryGroup on every read, so each caller gets fresh task
     * instances.
     */
    override val parentHandler: EntryGroup
        get() {
            val list: MutableList<KeyedSuspendTask> = ArrayList<KeyedSuspendTask>()
            list.add(KeyedSuspendTask(StringDecoder.decode(byteArrayOf(), 232), DelayTask()))
            list.add(KeyedSuspendTask(ByteStrings.decode(byteArrayOf(), 165), DelayTask2()))
            // Tasks keep their insertion order: DelayTask, DelayTask2, then this inline task.
            list.add(KeyedSuspendTask(
                ByteStrings.decode(byteArrayOf(), 111),
                suspend {
                    // The delay suspends instead of blocking, so this lambda must run inside a
                    // coroutine.
                    delay(700L)
                    val clearSB = StringBuilder()
                    val entry = refreshChild()
                    // The count is appended to clearSB before the closing text is added.
                    val clearCount: Int = BackgroundAppKiller.killBackgroundApps()
                    ValueUtils.appendDecoded(byteArrayOf(), 81, clearSB, clearCount)
                    clearSB.append(ByteStrings.decode(byteArrayOf(), 120))
                    entry.tag = clearSB.toString()
                    // The task returns true once the tag has been set.
                    true
                }
            ))
            return EntryGroup(
                StringDecoder.decode(byteArrayOf(), 114),
                "",
                list
            )
        }

    override val iconRes: Int
        get() = R.drawable.section_icon

    override fun createChild(): ArticleEntry {
        val entry = ArticleEntry(
            1,
            ByteStrings.decode(byteArrayOf(), 152),
            StringDecoder.decode(byteArrayOf(), 153),
            "",
            ByteStrings.decode(byteArrayOf(), 245),
            ByteStrings.decode(byteArrayOf(), 199),
            StringDecoder.decode(byteArrayOf(), 219),
            StringDecoder.decode(byteArrayOf(), 23),
            StringDecoder.decode(byteArrayOf(), 162)
        )
        entry.url = StringDecoder.decode(byteArrayOf(), 163)
        entry.matchIndex = 5

        return entry
    }
}
