/*
 * Supplies a startup page to the fragment-handling framework: a group of three keyed suspend
 * tasks, an onboarding fragment wired to the caller's callback, a display entry for the page, and
 * a skip check run on image URL data. The IO-bound steps get this provider as an argument, so they
 * can reach its public currentItem field.
 */
package app.delay.task

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.article.ArticleEntry
import app.article.EntryGroup
import app.article.KeyedSuspendTask
import app.article.MediaItem
import app.cache.flush.FragmentHandler
import app.common.text.TextDecoder
import app.crash.report.AppLogger
import app.feed.model.FragmentCallback
import app.packageinfo.SpanUtils
import app.ui.fragment.click.OnboardingFragment
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StartupPageProvider : FragmentHandler() {
    /**
     * Starts out null; as a public JVM field it can be read and set directly from any thread
     * without synchronization.
     */
    @JvmField
    val currentItem = AtomicReference<MediaItem>()

    /**
     * Builds a fresh group with fresh task instances on every call, in a fixed order of three
     * tasks.
     */
    override fun getParentHandler(): EntryGroup {
        val subTasks = mutableListOf<KeyedSuspendTask>()
        
        subTasks.add(KeyedSuspendTask(
            key = TextDecoder.decode(byteArrayOf(), 39),
            task = DelayedBooleanTask()
        ))
        
        subTasks.add(KeyedSuspendTask(
            key = StringDecoder.decode(byteArrayOf(), 252),
            task = {
                withContext(Dispatchers.IO, AdRequest(this@StartupPageProvider))
                delay(700)
                true
            }
        ))
        
        subTasks.add(KeyedSuspendTask(
            key = TextDecoder.decode(byteArrayOf(), 46),
            task = DelayedRefreshTask()
        ))
        
        return EntryGroup(StringDecoder.decode(byteArrayOf(), 234), "", subTasks)
    }

    /**
     * The callback is set before the fragment is returned, so it is already in place when the
     * fragment is shown.
     */
    override fun resolveFragment(callback: FragmentCallback<Fragment, Boolean, Boolean>): Fragment {
        val fragment = OnboardingFragment()
        fragment.callback = callback
        return fragment
    }

    override fun createChild(): ArticleEntry {
        val heading = TextDecoder.decode(byteArrayOf(), 151)
        val description = TextDecoder.decode(byteArrayOf(), 238)
        val primaryLabel = StringDecoder.decode(byteArrayOf(), 251)
        val secondaryLabel = StringDecoder.decode(byteArrayOf(), 211)
        val highlightText = StringDecoder.decode(byteArrayOf(), 64)
        val highlightKeyword = TextDecoder.decode(byteArrayOf(), 223)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color string.
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 170))
        val entry = ArticleEntry(
                6,
                heading,
                description,
                "",
                primaryLabel,
                secondaryLabel,
                SpanUtils.highlight(highlightText, arrayOf(highlightKeyword), highlightColor),
                TextDecoder.decode(byteArrayOf(), 135),
                TextDecoder.decode(byteArrayOf(), 111)
        )
        // Order and subtitle are not constructor arguments, so they are set after the entry is
        // built.
        entry.order = 20
        entry.setSubtitle(StringDecoder.decode(byteArrayOf(), 154))
        return entry
    }

    // Returns false (after logging) when the data is not a non-empty string; otherwise the result of the IO task.
    override suspend fun shouldSkip(data: Any?): Boolean {
        // The safe cast yields null for any non-String value, so null and non-String data both go
        // to the error branch, and the logged message ends with the raw value.
        val imgUrl = data as? String
        if (imgUrl.isNullOrEmpty()) {
            AppLogger.logError(
                StringDecoder.decode(byteArrayOf(), 184),
                StringDecoder.decode(byteArrayOf(), 199) + data
            )
            return false
        }
        return withContext(Dispatchers.IO, ItemMatchLambda(this, imgUrl))
    }
}
