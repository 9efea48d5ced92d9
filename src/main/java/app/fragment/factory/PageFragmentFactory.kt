/*
 * Builds the fragment for a page request. The request's page category is mapped to a numeric page
 * id, and the id is logged. When the id is not negative, the id, the source's values and the page
 * scale are packed into a DownloadRequest. That request is handed to a new ConfigStore fragment
 * through its argument bundle. One category chooses its id at random from registered entries
 * rather than from the fixed table.
 */
package app.fragment.factory

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.fragment.RequestData
import app.download.model.DownloadRequest
import app.log.Log2 as Logger
import app.binding.fragment.FragmentBridge
import app.core.feature.pages.screen.content.model.PageEntry
import app.cache.flush.ValueComparator
import app.core.feature.pages.screen.content.model.registry.EntryRegistry
import app.core.feature.pages.screen.content.view.ConfigStore
import app.core.feature.util.stats.Counter
import app.text.codec.core.impl.TextDecoder
import app.text.format.impl.TextAppender
import com.xc.tqh.StringDecoder

class PageFragmentFactory : FragmentBridge() {

    /**
     * Null comes back in two cases: when no category branch matches, giving -1, or when the random
     * branch finds no candidates and entry 17 is not registered.
     */
    override fun createFragment(data: RequestData): Fragment? {
        val source = data.sourceInfo()
        Counter.current() / 10

        // Map the page category to its page id; -1 means no page for it.
        val pageId = when (data.page.category()) {
            // This branch and the next both yield 17.
            StringDecoder.decode(byteArrayOf(), 13) -> 17
            StringDecoder.decode(byteArrayOf(), 86) -> 17
            TextDecoder.decode(byteArrayOf(), 34) -> 14
            TextDecoder.decode(byteArrayOf(), 96) -> 21
            StringDecoder.decode(byteArrayOf(), 152) -> 13
            StringDecoder.decode(byteArrayOf(), 163) -> 20
            StringDecoder.decode(byteArrayOf(), 145) -> 15
            TextDecoder.decode(byteArrayOf(), 40) -> 26
            TextDecoder.decode(byteArrayOf(), 214) -> 23
            StringDecoder.decode(byteArrayOf(), 248) -> 25
            StringDecoder.decode(byteArrayOf(), 169) -> {
                // Pick a random page among the registered entries of type 1 that match.
                val candidates = ArrayList<Any?>()
                for (item in EntryRegistry.instance().entryMap().values) {
                    val entry = item as PageEntry
                    if (entry.descriptor().type == 1 && entry.matches(null)) {
                        candidates.add(item)
                    }
                }
                // sortedWith returns a non-null list, so the check below only catches an empty
                // candidate list.
                val sorted = candidates.sortedWith(ValueComparator())
                if (sorted.isNullOrEmpty()) {
                    // Nothing matched: go on only when entry 17 is registered.
                    val fallback = EntryRegistry.instance().entryMap()[17] as PageEntry? ?: return null
                    fallback.descriptor()
                    17
                } else {
                    // random() on this non-empty list picks one entry, and that entry's descriptor
                    // id becomes the page id.
                    val pool = ArrayList<Any?>()
                    for (item in sorted) {
                        pool.add(item as PageEntry)
                    }
                    (pool.random() as PageEntry).descriptor().id
                }
            }
            else -> -1
        }

        // The message is written before the negative check, so a -1 id is logged too.
        val message = StringBuilder()
        message.append(TextDecoder.decode(byteArrayOf(), 23))
        TextAppender.appendDecoded(byteArrayOf(), 88, message, pageId)
        Logger.defaultLog.write(message.toString())

        if (pageId < 0) {
            return null
        }

        // Values 1 through 4 of the source are copied into the request's four value fields.
        val request = DownloadRequest(pageId, data.page.name(), data.source, data.target)
        request.firstValue = source.valueAt(1)
        request.secondValue = source.valueAt(2)
        request.thirdValue = source.valueAt(3)
        request.fourthValue = source.valueAt(4)
        request.summary = source.summary()
        request.applyExtra(source.extra)
        request.applyOptions(source.options)
        source.prepare()
        request.flags = request.flags
        request.extras = data.extras

        // The scale is given in percent; a missing or unparsable value means 100.
        val percent = data.page.scale()?.toFloatOrNull() ?: 100.0f
        // For example, a scale of "150" gives 1.5, while null or "abc" gives 100 and so 1.0.
        request.scale = percent / 100.0f

        val fragment = ConfigStore()
        val bundle = Bundle()
        // putParcelable requires DownloadRequest to be Parcelable.
        bundle.putParcelable(ConfigStore.ARG_KEY, request)
        fragment.arguments = bundle
        return fragment
    }
}
