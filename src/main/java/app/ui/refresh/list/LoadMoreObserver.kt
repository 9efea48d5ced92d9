/*
 * Handles each load-more result for a ListFragment. It tags the payload with the view model's
 * keyword and appends any returned items to the adapter, or marks the swipe layout NO_MORE. It
 * then notifies every page listener registered under that keyword. The host's binding, adapter and
 * PageListViewModel must be ready before a result arrives.
 */
package app.ui.refresh.list

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.Observer
import app.logging.log
import app.nav.tabs.PageManager
import app.ad.provider.AdProvider
import app.feed.model.Result2 as Result
import app.text.codec.ByteStrings
import app.ui.model.PayloadRss

//get this type after loadMore
class LoadMoreObserver : Observer<Any> {
    val host: ListFragment

    constructor(host:ListFragment){
        this.host = host
    }

    override fun onChanged(response: Any) {
        val host = this.host
        // Casts the value for the rest of the method; anything that is not a Result throws
        // ClassCastException.
        response as Result<PayloadRss?>
        var payload: PayloadRss?
        payload = response.payload
        payload?.setKeyword((host.viewModel as PageListViewModel).keyword)
        val requestedList = payload?.items
        AdProvider.SplashAd.log(ByteStrings.decode(byteArrayOf(), 0), ByteStrings.decode(byteArrayOf(), 200))
        // A null payload also lands here, including a failed response; listeners below are still
        // notified.
        if (requestedList == null || requestedList.isEmpty()) {
            host.binding.areaSwipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            host.binding.areaSwipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            // mergeItems gets false here, where the refresh observer passes true, and its result
            // is appended rather than set.
            host.adapter.addList(
                (host.viewModel as PageListViewModel).mergeItems(
                    false, requestedList))
        }
        val keyword = (host.viewModel as PageListViewModel).keyword
        val isSuccess = response.isSuccess
        // notify the listeners registered for this keyword
        val listeners = PageManager.instance.listeners[keyword]
        if (listeners != null) {
            for (listener in listeners) {
                listener.onPageLoaded(2, false, isSuccess)
            }
        }
    }
}
