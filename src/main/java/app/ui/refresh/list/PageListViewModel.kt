/*
 * Holds the paged-list state for one list screen. It fetches pages from PageRepository, publishes
 * first-page and load-more results through two LiveData fields, and splices TabEntry items into
 * the fetched lists. The spacing between inserted entries comes from PageManager: startPage before
 * the first insert, and retryCount after it. loadedCount and isFirstLoad carry that spacing from
 * one mergeItems call to the next, so pages must be merged in order, with reset true for a fresh
 * first page.
 */
package app.ui.refresh.list

import androidx.lifecycle.MutableLiveData
import ad.cpu.feed.PageData
import ad.cpu.feed.TabEntry
import app.core.util.ValueUtils
import app.event.dispatch.ModelProvider
import app.feed.model.Result2
import app.nav.tabs.PageManager
import app.ui.data.PageRepository
import app.viewmodel.base.TaskViewModel
import java.util.concurrent.atomic.AtomicInteger
import com.xc.tqh.StringDecoder

class PageListViewModel(
    val repository: PageRepository
) : TaskViewModel() {

    val firstPage = MutableLiveData<Result2<PageData>>()
    val morePage = MutableLiveData<Result2<PageData>>()

    var pageIndex = AtomicInteger(0)
    var loadedCount = 0
    var isFirstLoad = true

    var keyword = ""
    var pageKey = ""

    companion object {
        // decoder calls made once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 149)
            StringDecoder.decode(byteArrayOf(), 88)
        }
    }

    /**
     * Returns a copy of items with entries inserted. For example, after a reset with startPage 3,
     * retryCount 5 and 12 items, the first entry goes at index 3 and start becomes 5 + 4 = 9. The
     * second entry goes at 9, making 14 items, then start becomes 15 and the loop ends.
     */
    fun mergeItems(reset: Boolean, items: List<Any>): List<Any> {
        val mutableList = items.toMutableList()
        if (reset) {
            isFirstLoad = true
            loadedCount = 0
        }
        // Subtracts the items already counted since the last entry. If the previous tail was
        // longer than the offset the result is negative, and clamping it to 0 puts an entry first.
        var start = getLoadOffset() - loadedCount
        if (start < 0) start = 0
        // the offset is read again on every step, as the first insert switches it
        while (start < mutableList.size) {
            val decoded = ValueUtils.decode(byteArrayOf(), 14)
            val cardModel = ModelProvider.randomModel()
            val feedInfo = ModelProvider.createDefaultModel()
            mutableList.add(start, TabEntry(decoded, cardModel, feedInfo))
            isFirstLoad = false
            start = getLoadOffset() + (start + 1)
        }
        // Counts the items after the last inserted entry so the next call keeps the spacing. In
        // the example this is 14 - (15 - 5) = 4, so the next page inserts at 5 - 4 = 1.
        loadedCount = mutableList.size - (start - getLoadOffset())
        return mutableList
    }

    fun refresh(isFirsPage: Boolean){
        launchTask {
            // pageIndex advances only on success, so a failed load-more asks for the same page
            // again.
            val page = if (isFirsPage) 1 else pageIndex.get() + 1
            val result = repository.fetchPage(pageKey, page)
            if (result.isSuccess) {
                pageIndex.set(page)
            }
            if (isFirsPage) {
                firstPage.value = result
            } else {
                morePage.value = result
            }
        }
    }

    fun getLoadOffset(): Int {
        return if (isFirstLoad)
            PageManager.instance.startPage
        else PageManager.instance.retryCount
    }
}
