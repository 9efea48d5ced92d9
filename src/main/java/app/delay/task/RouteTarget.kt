/*
 * Defines a handler that supplies an icon, one preset entry and a titled group of three keyed
 * suspend tasks. The first two tasks are separate classes. The third task is written inline. It
 * calls killBackgroundApps and builds a text from that result, a random number and two decoded
 * strings. It stores the text as the tag of refreshChild()'s result, waits 700 ms and returns
 * true.
 */
package app.delay.task

import app.article.ArticleEntry
import app.article.EntryGroup
import app.article.KeyedSuspendTask
import app.crash.report.BackgroundAppKiller
import app.cache.flush.FragmentHandler
import app.util.common.ValueUtils
import app.util.text.ByteStrings
import com.android.toolkit.R
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.delay

class RouteTarget : FragmentHandler() {

    override fun getIconRes(): Int {
        return R.drawable.o24
    }

    /**
     * Every text field except content and durations is decoded from a byte array with its own key;
     * the entry is then given matchIndex 2 and a url.
     */
    override fun createChild(): ArticleEntry {
        val entry = ArticleEntry(
            type = 1,
            title = ByteStrings.decode(byteArrayOf(), 0xa0),
            comment = ByteStrings.decode(byteArrayOf(), 0xde),
            content = "",
            essayPb = StringDecoder.decode(byteArrayOf(), 0x52),
            essayTitle = ByteStrings.decode(byteArrayOf(), 0x38),
            essayComment = StringDecoder.decode(byteArrayOf(), 0x15),
            essayContent = ByteStrings.decode(byteArrayOf(), 0x8a),
            durations = ""
        )
        entry.matchIndex = 2
        entry.url =
            StringDecoder.decode(byteArrayOf(), 0x16)
        return entry
    }

    /**
     * The tasks are added in a fixed order, which is the order the group's children list keeps.
     */
    override fun getParentHandler(): EntryGroup {
        val children = java.util.ArrayList<KeyedSuspendTask>()

        children.add(
            KeyedSuspendTask(
                StringDecoder.decode(byteArrayOf(), 0x3a),
                DelayedTask2()
            )
        )

        children.add(
            KeyedSuspendTask(
                ByteStrings.decode(byteArrayOf(), 0xb2),
                DelayedTask()
            )
        )

        children.add(
            KeyedSuspendTask(
                ByteStrings.decode(byteArrayOf(), 0x13)
            ) {
                // The builder first receives the outcome of killBackgroundApps through
                // appendDecoded, so the apps are killed while the text is being built.
                val builder = StringBuilder()
                // appends the decoded text followed by the given value
                ValueUtils.appendDecoded(
                    byteArrayOf(),
                    0x86,
                    builder,
                    BackgroundAppKiller.killBackgroundApps()
                )
                // The range 0x0f..0x19 is inclusive, so random() yields one of eleven integers
                // from 15 to 25, for example 17, which is appended as text.
                builder
                    .append(
                        (0x0f..0x19).random()
                    )
                    .append(
                        ByteStrings.decode(byteArrayOf(), 0x5b)
                    )
                    .append(
                        StringDecoder.decode(byteArrayOf(), 0xbb)
                    )

                // The tag is set before the pause, so it is already in place while the task waits.
                refreshChild().tag = builder.toString()
                // 0x2bc is 700 milliseconds, and delay suspends the coroutine without blocking its
                // thread.
                delay(0x2bcL)
                true
            }
        )

        return EntryGroup(
            title = ByteStrings.decode(byteArrayOf(), 0x22),
            extra = "",
            children = children
        )
    }
}
