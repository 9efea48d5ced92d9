/*
 * Presents a junk-cleaning entry whose texts show the current cacheSize, and offers it only once
 * that size passes 20 MiB. createChild builds the entry with two size summaries. shouldSkip runs
 * on the IO dispatcher: it registers an AdController with the store, refreshes those summaries,
 * then clears groups and zeroes cacheSize. getParentHandler supplies three button tasks, and the
 * last one removes every MenuSection in groups from the store. The shared state is cacheSize and
 * groups, so each summary reflects what they hold when it is built.
 */
package app.delay.task

import android.graphics.Color
import app.article.ArticleEntry
import app.article.EntryGroup
import app.article.KeyedSuspendTask
import app.cache.flush.FragmentHandler
import app.feed.model.MenuSection
import app.feed.store.ViewStore
import app.packageinfo.FileUtils
import app.packageinfo.SpanUtils
import app.text.builder.util.StringAppender
import app.text.codec.impl.TextDecoder
import com.android.cleaner.app.R
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class JunkCleaner : FragmentHandler() {

    /**
     * Resolved on first use, so OverlayRegistry must be able to supply a ViewStore before
     * shouldSkip or the third button task runs.
     */
    private val store by lazy { OverlayRegistry.find<ViewStore>() }
    /**
     * Byte count read by both summaries and by the accepts threshold; the click task lowers it and
     * shouldSkip resets it to zero.
     */
    var cacheSize = 0L

    override fun getIconRes() = R.drawable.ic_junk_clean

    override fun createChild(): ArticleEntry = ArticleEntry(
        1,
        StringDecoder.decode(byteArrayOf(), 196),
        TextDecoder.decode(byteArrayOf(), 192),
        "",
        TextDecoder.decode(byteArrayOf(), 44),
        buildSizeSummary(),
        StringDecoder.decode(byteArrayOf(), 238),
        StringDecoder.decode(byteArrayOf(), 66),
        buildDetailSummary(),
    ).apply {
        matchIndex = 19
        comment = ""
        url = TextDecoder.decode(byteArrayOf(), 186)
    }

    // Only worth offering once more than 20 MiB has piled up
    override fun accepts(item: Any?): Boolean = cacheSize > 20L * 1024 * 1024

    override suspend fun shouldSkip(item: Any?): Boolean {

        // Any exception thrown inside the block, from the listener or from either summary builder,
        // yields false instead of propagating.
        return try {
            withContext(Dispatchers.IO) {
                store.addListener(AdController(this@JunkCleaner))

                // The summaries are rebuilt before cacheSize is zeroed below, so they still show
                // the size held at that moment.
                refreshChild().subject = buildSizeSummary()
                refreshChild().tag = buildDetailSummary()

                groups.clear()
                cacheSize = 0L
                true
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun getParentHandler(): EntryGroup {
        val buttonItems = mutableListOf<KeyedSuspendTask<Any>>().apply {

            add(
                KeyedSuspendTask(
                    key = TextDecoder.decode(byteArrayOf(), 135),
                    action = DelayedResumeLambda()
                )
            )

            add(
                KeyedSuspendTask(
                    key = StringDecoder.decode(byteArrayOf(), 246),
                    action = DelayedTask()
                )
            )

            add(
                KeyedSuspendTask(
                    key = TextDecoder.decode(byteArrayOf(), 128),
                    action = onClick@{
                        // Each removal subtracts that item's id, so cacheSize drops by the sum of
                        // the ids; for ids 5 and 7 starting from 100 it ends at 88. The groups
                        // list itself is not emptied here.
                        groups.forEach { item ->
                            store.remove(item)
                            cacheSize -= item.id
                        }
                        delay(700)
                        true
                    }
                )
            )
        }

        return EntryGroup(
            title = StringDecoder.decode(byteArrayOf(), 159),
            desc = "",
            items = buttonItems
        )
    }

    /**
     * Iterated by the third button task and emptied by shouldSkip.
     */
    val groups = mutableListOf<MenuSection>()

    fun buildSizeSummary(): CharSequence {
        // Number and unit are joined into one string that goes into the text and is also passed to
        // highlight, so only that size span gets the parsed color.
        val size = FileUtils.formatSizeValue(cacheSize) + FileUtils.formatSizeUnit(cacheSize)
        val builder = StringBuilder()
        StringAppender.appendPart(byteArrayOf(), 244, builder, size)
        val text = StringAppender.appendAndFinish(byteArrayOf(), 220, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 190))
        return SpanUtils.highlight(text, arrayOf(size.toString()), color, true)
    }

    fun buildDetailSummary(): CharSequence {
        // Same size string as buildSizeSummary; only the appended pieces and the highlight color
        // differ.
        val size = FileUtils.formatSizeValue(cacheSize) + FileUtils.formatSizeUnit(cacheSize)
        val builder = StringBuilder()
        StringAppender.appendSegment(byteArrayOf(), 104, builder, size)
        val text = StringAppender.appendAndFinish(byteArrayOf(), 117, builder)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 158))
        return SpanUtils.highlight(text, arrayOf(size.toString()), color, true)
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 242)
        }
    }
}
