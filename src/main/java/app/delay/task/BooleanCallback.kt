/*
 * Tracks a list of MenuSection items and their combined size in pendingBytes, and reports the
 * handler as applicable once that total passes 20 MB. shouldSkip refreshes the entry's header and
 * footer text on the IO dispatcher, clears the list and total, then starts a new scan through
 * lazyTask with a BaseBuilder bound to this instance. getParentHandler builds a three-step group
 * whose middle step deletes each listed item, pausing between deletions and lowering pendingBytes
 * by each item's id. createChild builds the initial entry, with texts computed from the current
 * total.
 */
package app.delay.task

import android.graphics.Color
import app.article.ArticleEntry
import app.article.EntryGroup
import app.article.KeyedSuspendTask
import app.cache.flush.FragmentHandler
import app.cache.util.CacheTask
import app.feed.model.MenuSection
import app.packageinfo.FileUtils
import app.packageinfo.SpanUtils
import app.text.TemplateBuilder
import app.text.codec.TextDecoder
import com.android.cleaner.app.R
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BooleanCallback : FragmentHandler() {

    /**
     * Holds the items the delete step walks through; it is emptied at the start of every
     * shouldSkip.
     */
    val tasks = mutableListOf<MenuSection>()
    /**
     * Running byte total read by accepts and both text builders; the delete step lowers it by each
     * item's id.
     */
    var pendingBytes = 0L
    /**
     * The CacheTask is created on first use and then shared by scanning and deleting.
     */
    val lazyTask = lazy { CacheTask() }

    /**
     * The limit is 20 * 1024 * 1024 = 20,971,520 bytes, and the check is strict, so a total of
     * exactly that returns false.
     */
    override fun accepts(item: Any?): Boolean {
        // 总大小超过 20MB 时返回 true
        return pendingBytes > 20 * 1024 * 1024
    }

    override fun getParentHandler(): EntryGroup {
        val children = ArrayList<KeyedSuspendTask>()
        children.add(KeyedSuspendTask(StringDecoder.decode(byteArrayOf(), 185), DelayedTask()))
        children.add(KeyedSuspendTask(StringDecoder.decode(byteArrayOf(), 204)) {
            // Deletes run one after another, so three items take at least 2.1 s because of the 700
            // ms pause after each; the step then returns true.
            tasks.forEach { cacheItem ->
                lazyTask.value.delete(cacheItem)
                delay(700)
                pendingBytes -= cacheItem.id
            }
            true
        })
        children.add(KeyedSuspendTask(StringDecoder.decode(byteArrayOf(), 196), DelayedRepeat()))

        return EntryGroup(id = TextDecoder.decode(byteArrayOf(), 121), tag = "", tasks = children)
    }

    override fun getIconRes(): Int = R.drawable.qu1

    override fun createChild(): ArticleEntry = ArticleEntry(
        id = 1,
        tag = TextDecoder.decode(byteArrayOf(), 200),
        url = StringDecoder.decode(byteArrayOf(), 167),
        comment = "",
        cover = StringDecoder.decode(byteArrayOf(), 124),
        title = buildHeaderText(),   // initial, replaced by refresh
        copyright = StringDecoder.decode(byteArrayOf(), 61),
        copyrightUrl = TextDecoder.decode(byteArrayOf(), 58),
        nextUrl = buildFooterText()
    ).apply {
        matchIndex = 11
        setComment("")
        setUrl(TextDecoder.decode(byteArrayOf(), 1))
    }

    override suspend fun shouldSkip(item: Any?): Boolean = try {
        withContext(Dispatchers.IO) {
            // Both texts are built from pendingBytes as it stands before the reset below.
            getEntry().setTitle(buildHeaderText())
            getEntry().setNextUrl(buildFooterText())

            // Clearing first keeps items and bytes from an earlier scan from being counted twice.
            tasks.clear()
            pendingBytes = 0L

            // 重新扫描
            lazyTask.value.scan(BaseBuilder(this@BooleanCallback))
            true
        }
    } catch (e: Exception) {
        // Any exception from the refresh or the scan makes this return false instead of
        // propagating.
        false
    }

    fun buildHeaderText(): CharSequence {
        // The number and unit are joined with no separator, and the same string is passed to
        // highlight so only that part is coloured.
        val size = FileUtils.formatSizeNumber(pendingBytes) + FileUtils.formatSizeUnit(pendingBytes)

        val builder = StringBuilder()
        TemplateBuilder.appendText(byteArrayOf(), 42, builder, size)
        val fullText = TemplateBuilder.finishText(byteArrayOf(), 191, builder)

        return SpanUtils.highlight(
            fullText = fullText,
            spanItems = arrayOf("$size"),
            color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 54)),
            noLink = true
        )
    }

    fun buildFooterText(): CharSequence {
        // Uses the same size string as the header but a different template and colour.
        val size = FileUtils.formatSizeNumber(pendingBytes) + FileUtils.formatSizeUnit(pendingBytes)

        val builder = StringBuilder()
        TemplateBuilder.appendText(byteArrayOf(), 198, builder, size)
        val fullText = TemplateBuilder.completeText(byteArrayOf(), 130, builder)
        return SpanUtils.highlight(
            fullText = fullText,
            spanItems = arrayOf("$size"),
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 207)),
            noLink = true
        )
    }

}
