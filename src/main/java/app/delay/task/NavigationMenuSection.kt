package app.delay.task

import app.article.EntryGroup
import app.article.KeyedSuspendTask
import app.ui.screens.home.sections.menu.model.NavigationSubEntry
import app.cache.flush.FragmentHandler
import app.util.text.codec.impl.TextDecoder
import com.android.toolbox.main.R
import com.xc.tqh.StringDecoder

class NavigationMenuSection : FragmentHandler() {
    class DelayedTrue(private val value: Any?)

    class DelayedTask(private val value: Any?)

    class DelayedRetryTask(private val value: Any?)

    // Labels are stored encoded and decoded when the group is built.
    override fun createEntryGroup(): EntryGroup {
        val menu: ArrayList<KeyedSuspendTask> = ArrayList()
        menu.add(
            KeyedSuspendTask(
                StringDecoder.decode(byteArrayOf(), 60),
                DelayedTrue(null)
            )
        )
        menu.add(KeyedSuspendTask(StringDecoder.decode(byteArrayOf(), 2), DelayedTask(null)))
        menu.add(
            KeyedSuspendTask(
                TextDecoder.decode(byteArrayOf(), 74), DelayedRetryTask(null)
            )
        )
        return EntryGroup(
            StringDecoder.decode(byteArrayOf(), 41),
            "",
            menu
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.vr2
    }

    override fun createSubEntry(): NavigationSubEntry {
        val navigationSubEntry: NavigationSubEntry = NavigationSubEntry(
            2,
            StringDecoder.decode(byteArrayOf(), 240),
            TextDecoder.decode(byteArrayOf(), 177),
            "",
            StringDecoder.decode(byteArrayOf(), 212),
            TextDecoder.decode(byteArrayOf(), 135),
            StringDecoder.decode(byteArrayOf(), 70),
            StringDecoder.decode(byteArrayOf(), 92),
            TextDecoder.decode(byteArrayOf(), 69),
            false,
            512
        )
        navigationSubEntry.setUrl(TextDecoder.decode(byteArrayOf(), 172))
        navigationSubEntry.matchIndex = 15
        return navigationSubEntry
    }
}
