/*
 * Loads feed pages on the main thread and publishes them through two LiveData fields: refresh
 * results go to liveResult, and later pages go to prefetchResult. A pending item cached on the
 * overlay can stand in for a network page. applyPaging inserts TabEntry rows at a fixed spacing.
 * The offset and firstPage fields carry that spacing across calls until isNew resets them.
 */
package app.feed.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ad.provider.impl.SplashAd
import app.ad.provider.ItemKey
import app.logging.LogUtil as AppLogger2
import app.nav.tabs.PageManager
import app.session.store.ViewHost
import app.ads.renderer.OverlayView
import app.codec.StringCodec
import app.page.repo.FeedRepository
import app.feed.model.Result2
import app.event.dispatch.createDefaultModel
import app.event.dispatch.randomGenerator
import ad.cpu.feed.TabEntry
import ad.cpu.feed.Account2
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConstantRegistry(val repository: FeedRepository) {

    companion object {
        init {
            // Both results are discarded.
            StringCodec.decode(byteArrayOf(), 78)
            StringDecoder.decode(byteArrayOf(), 10)
        }
    }

    val liveResult = MutableLiveData<Result2<Account2>>()
    val prefetchResult = MutableLiveData<Result2<Account2>>()
    /**
     * Holds the last page number that loaded successfully. The next non-refresh load asks for this
     * value plus one.
     */
    var retryCount = AtomicInteger(0)  // 线程安全
    // 每次刷新应该重置
    var offset = 0
    /**
     * While true, currentIndex returns startPage. After the first insertion, it returns the
     * configured retryCount.
     */
    var firstPage: Boolean = true

    fun scheduleLoad(cat: String, refresh: Boolean, key: ItemKey?) {
        // Runs on Dispatchers.Main because LiveData.value may only be set on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            if(!PageManager.AppConfig.getInstance().autoRefresh){
                if(ViewHost.shared().indexOfSlot(StringDecoder.decode(byteArrayOf(), 33)) < 2){
                    ViewHost.shared().isPrefetched(StringCodec.decode(byteArrayOf(), 93))
                }
            }

            // For example, a refresh always asks for page 1, and a load after page 2 succeeded
            // asks for page 3.
            val page = if (refresh) 1 else retryCount.get() + 1
            val overlayView = OverlayView.current
            // A cached item is reused only when it belongs to the same source and key
            val result = if (overlayView.lookupKey() == PageManager.getInstance().sourceKey()
                    && key?.primaryText == overlayView.pendingResult?.itemKey?.primaryText) {
                val item = overlayView.pendingResult
                if (item != null) {
                    AppLogger2.log(SplashAd.INSTANCE, StringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 24))
                    // Clearing the pending result makes the cached item usable only once.
                    overlayView.pendingResult = null
                    Result2(0, StringDecoder.decode(byteArrayOf(), 175), item)
                } else {
                    PageManager.getInstance().loadPage(cat, key, page)
                }
            } else {
                PageManager.getInstance().loadPage(cat, key, page)
            }
            if (result.isSuccess) {
                // A failed load leaves retryCount unchanged, so the same page is asked for again
                // next time.
                retryCount.set(page)
            }
            if (refresh) {
                liveResult.value = result
                if (!result.isSuccess) {
                    // This runs only after the failed result has already been published. The
                    // fallback item, if any, then replaces it.
                    loadFallback(key)
                }
            } else {
                prefetchResult.value = result
            }

            if(!PageManager.AppConfig.getInstance().autoRefresh){
                if(ViewHost.shared().indexOfSlot(StringDecoder.decode(byteArrayOf(), 138)) < 4){
                    ViewHost.shared().isPrefetched(StringDecoder.decode(byteArrayOf(), 222))
                }
            }
        }
    }

    /**
     * A null key is replaced by a default ItemKey. A null item publishes nothing.
     */
    suspend fun loadFallback(key: ItemKey?) {
        val item = PageManager.getInstance().resolveSource().loadItem(
            key ?: ItemKey(StringCodec.decode(byteArrayOf(), 214), StringDecoder.decode(byteArrayOf(), 28))
        )
        if (item != null) {
            liveResult.value = Result2(0, StringDecoder.decode(byteArrayOf(), 175), item)
        }
    }

    fun currentIndex(): Int {
        return if (firstPage) PageManager.AppConfig.getInstance().startPage else PageManager.AppConfig.getInstance().retryCount
    }

    fun applyPaging(context: Context,  isNew: Boolean, data: List<Any>): List<Any> {
        if(PageManager.AppConfig.getInstance().autoRefresh){
            return data
        }
        val dataList = data.toMutableList()
        if (isNew) {
            firstPage = true
            offset = 0
        }
        val index = currentIndex()
        // A negative gap is clamped to 0, so the first insertion then lands at the head of the
        // list.
        var insertion = (index - offset).takeIf { it >= 0 } ?: 0
        while (insertion < dataList.size) {
            dataList.add(insertion, TabEntry(StringCodec.decode(byteArrayOf(), 232), randomGenerator(), createDefaultModel()))
            firstPage = false
            insertion = insertion + currentIndex()  + 1
        }
        // With startPage and retryCount both 3 and 10 items, rows go in at 3, 7 and 11, giving 13
        // items. insertion ends at 15, so offset = 13 - 12 = 1 and the next call starts inserting
        // at 2.
        offset = dataList.size - (insertion - currentIndex())
        return dataList
    }
}
