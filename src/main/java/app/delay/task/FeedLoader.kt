/*
 * FeedLoader is a feed handler that decides whether it applies from a cached list of article
 * items. It supplies a group of three suspend tasks, a fixed article entry and a grid fragment
 * wired to the caller's callback. The cache reference is the shared state: currentEntries reads it
 * and accepts depends on it, but nothing in this class stores a list into it. shouldSkip does its
 * work on the IO dispatcher.
 */
package app.delay.task

import androidx.fragment.app.Fragment
import app.core.text.codec.impl.TextDecoder
import app.feed.model.FragmentCallback
import app.article.ArticleEntry
import app.ui.main.home.feed.card.article.ArticleItem
import app.article.EntryGroup
import app.article.KeyedSuspendTask
import app.cache.flush.FragmentHandler
import app.service.registry.GridFragment
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FeedLoader : FragmentHandler() {
    /**
     * Holds the latest article list; it stays null until some other code sets it.
     */
    @JvmField
    val cache: AtomicReference<List<ArticleItem>> = AtomicReference()

    /**
     * The candidate is ignored, and a null cache counts as zero entries. For example, two cached
     * items give false and three give true.
     */
    override fun accepts(candidate: Any?): Boolean = (currentEntries()?.size ?: 0) >= 3

    /**
     * The first task runs AdapterFactory on the IO dispatcher, waits 700 ms and then reports true.
     * The other two tasks are the DelayTask and DelayedTrueTask blocks, run as given.
     */
    override fun getParentHandler(): EntryGroup = EntryGroup(
        parentTitle = StringDecoder.decode(byteArrayOf(), 21),
        category = "",
        source = arrayListOf(
            KeyedSuspendTask(
                title = TextDecoder.decode(byteArrayOf(), 129),
                task = {
                    withContext(Dispatchers.IO, AdapterFactory(this@FeedLoader, null) as suspend CoroutineScope.() -> Unit)
                    delay(700)
                    true
                }
            ),
            KeyedSuspendTask(
                title = TextDecoder.decode(byteArrayOf(), 136),
                task = DelayTask(null) as suspend () -> Boolean
            ),
            KeyedSuspendTask(
                title = StringDecoder.decode(byteArrayOf(), 2),
                task = DelayedTrueTask(null) as suspend () -> Boolean
            )
        )
    )

    /**
     * matchIndex is not a constructor argument, so it is set to 18 in apply after the entry is
     * built.
     */
    override fun createChild(): ArticleEntry = ArticleEntry(
        rowId = 1,
        title = TextDecoder.decode(byteArrayOf(), 50),
        tag = StringDecoder.decode(byteArrayOf(), 26),
        leftIcon = "",
        rankInfo = StringDecoder.decode(byteArrayOf(), 20),
        downloadCount = StringDecoder.decode(byteArrayOf(), 250),
        fileSize = TextDecoder.decode(byteArrayOf(), 242),
        description = StringDecoder.decode(byteArrayOf(), 135),
        cover = "",
        newArtist = false
    ).apply { matchIndex = 18 }

    override fun resolveFragment(callback: FragmentCallback<Fragment, Boolean, Boolean>): Fragment = GridFragment().apply {
        // The caller's callback becomes the fragment's visibility listener, which links the
        // fragment back to the caller.
        visibilityListener = callback
    }

    /**
     * The answer comes from the AdViewModel block, run on the IO dispatcher, and the candidate is
     * not used.
     */
    override suspend fun shouldSkip(candidate: Any?): Boolean = withContext(Dispatchers.IO, AdViewModel(this, null) as suspend CoroutineScope.() -> Boolean)

    companion object {
        @JvmField
        val DEFAULT_STATE: Int = 0

        // Runs once, when the companion object is first initialized, and the decoded value is
        // thrown away.
        init {
            TextDecoder.decode(byteArrayOf(), 152)
        }
    }

    /**
     * Returns whatever reference the cache holds, which can be null.
     */
    fun currentEntries(): List<ArticleItem>? = cache.get()
}
