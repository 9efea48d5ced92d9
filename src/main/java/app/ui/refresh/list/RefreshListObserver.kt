/*
 * Handles each refresh result for a ListFragment. It stops the spinner, and on success with items
 * it reorders them by type, attaches the adapter if needed, closes the old TabEntry rows and
 * replaces the adapter list. A failure or an empty result shows the empty view only when the
 * adapter holds nothing, so earlier content stays on screen. Listeners for the keyword are
 * notified on every path, with true as the second argument.
 */
package app.ui.refresh.list

import android.view.View
import androidx.lifecycle.Observer
import app.logging.log
import app.nav.tabs.PageManager
import app.ad.provider.AdProvider
import app.feed.model.Result2 as Result
import app.text.codec.ByteStrings
import app.ui.dispatch.TypePrioritizer
import app.ui.model.PayloadRss
import ad.cpu.feed.TabEntry
import com.xc.text.StringDecoder

//get this type after refresh
class RefreshListObserver : Observer<Any>{

    val host: ListFragment

    constructor(host:ListFragment){
        this.host = host
    }

    override fun onChanged(response: Any) {
        val host = this.host
        response as Result<PayloadRss?>
        // Runs first so the spinner stops on success, empty and failure alike.
        host.binding.areaSwipeRefresh.setRefreshing(false)
        if (response.isSuccess) {
            val payload = response.payload
            payload?.setKeyword((host.viewModel as PageListViewModel).keyword)
            val requestedList = payload?.items
            if (requestedList != null && !requestedList.isEmpty()) {
                // Reordering comes before mergeItems, so the merge sees the prioritized order.
                val temporaryList = TypePrioritizer.prioritizeType(requestedList)
                AdProvider.SplashAd.log(
                    StringDecoder.decode(byteArrayOf(), 17), ByteStrings.decode(byteArrayOf(), 228))
                // The adapter is attached only once, on the first non-empty refresh.
                if (host.binding.areaAdapter.getAdapter() == null) {
                    host.binding.areaAdapter.setAdapter(host.adapter)
                }
                // Old TabEntry items release their closeable before setList replaces them; a null
                // closeable is skipped.
                for (item in host.adapter.getRealList()) {
                    if (item is TabEntry) {
                        item.closeable?.close()
                    }
                }
                host.adapter.setList(
                    (host.viewModel as PageListViewModel)
                        .mergeItems(true, temporaryList))
            } else {
                // An empty result keeps any existing rows; the empty view appears only if nothing
                // was loaded before.
                if (host.adapter.getRealList().isEmpty()) {
                    host.binding.areaStatus.emptyView.visibility = View.VISIBLE
                }
            }
        } else {
            // Logs the failed response's status and message before the empty-view check.
            AdProvider.SplashAd.log(ByteStrings.decode(byteArrayOf(), 154),
                ByteStrings.decode(byteArrayOf(), 253) + response.status + ByteStrings.decode(byteArrayOf(), 22) + response.message)
            if (host.adapter.getRealList().isEmpty()) {
                host.binding.areaStatus.emptyView.visibility = View.VISIBLE
            }
        }
        val keyword = (host.viewModel as PageListViewModel).keyword
        val isSuccess = response.isSuccess
        // notify the listeners registered for this keyword
        val listeners = PageManager.instance.listeners[keyword]
        if (listeners != null) {
            for (listener in listeners) {
                listener.onPageLoaded(2, true, isSuccess)
            }
        }
    }
}
