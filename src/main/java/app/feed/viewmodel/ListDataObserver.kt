/*
 * Reacts to each feed load result for one AdViewModel tab by first stopping the pull-to-refresh
 * spinner. On a successful, non-empty payload it prioritizes the items, closes the sources held by
 * current TabEntry rows, then replaces the adapter list with one built by the registry. On failure
 * or an empty payload it keeps whatever is shown and reveals the empty view only when the adapter
 * holds no rows. Afterwards, in every case, the trackers that PageManager holds for this tab's
 * category receive the success flag.
 */
package app.feed.viewmodel

import app.feed.ui.home.tabs.news.list.AdViewModel
import android.view.View
import androidx.lifecycle.Observer
import ad.cpu.feed.Account2
import ad.cpu.feed.TabEntry
import app.nav.tabs.NewsCategoryEnum
import app.nav.tabs.PageManager
import app.common.text.codec.core.TextDecoder
import app.databinding3.binding.ListBinding
import app.event.dispatch.FeedUtils
import app.feed.model.Result2
import app.logging.LogUtil as AppLogger2
import com.xc.tqh.StringDecoder

class ListDataObserver(@JvmField val fragment: AdViewModel) : Observer<Result2<Account2>> {
    override fun onChanged(result: Result2<Account2>) {
        val adViewModel = this.fragment
        (adViewModel.binding as ListBinding).swipeRefresh.isRefreshing = false
        if (result.isSuccess) {
            val account2 = result.payload
            val items = if (account2 == null) null else account2.items
            if (account2 != null) {
                // Runs whenever a payload exists, even when its item list is null or empty.
                account2.attachTabKey(adViewModel.category)
            }
            if (items != null && !items.isEmpty()) {
                // The prioritized list, not the raw items, is what buildList receives below.
                val prioritized = FeedUtils.prioritizeType(items)
                AppLogger2.logEvent(
                    NewsCategoryEnum.SplashAd,
                    StringDecoder.decode(byteArrayOf(), 120),
                    TextDecoder.decode(byteArrayOf(), 251)
                )
                // The adapter is attached lazily, so the RecyclerView has none until the first
                // non-empty result arrives.
                if ((adViewModel.binding as ListBinding).recyclerView.adapter == null) {
                    (adViewModel.binding as ListBinding).recyclerView.adapter = adViewModel.adapter
                }
                // Release the sources held by the entries that are about to be replaced
                for (obj2 in adViewModel.adapter.realList) {
                    if (obj2 is TabEntry) {
                        val source = obj2.source
                        if (source != null) {
                            source.close()
                        }
                    }
                }
                val adapter = adViewModel.adapter
                // Runs after the close loop, so only rows being replaced lose their sources;
                // buildList gets the context, true and the prioritized items.
                adapter.setList(adViewModel.registry.buildList(adViewModel.requireContext(), true, prioritized))
            } else if (adViewModel.adapter.realList.isEmpty()) {
                (adViewModel.binding as ListBinding).emptyState.emptyView.visibility = View.VISIBLE
            }
        } else {
            AppLogger2.logEvent(
                NewsCategoryEnum.SplashAd,
                TextDecoder.decode(byteArrayOf(), 214),
                StringDecoder.decode(byteArrayOf(), 132) + result.status +
                    TextDecoder.decode(byteArrayOf(), 218) + result.message
            )
            // A failure leaves existing rows on screen; the empty view shows only when nothing has
            // been loaded yet.
            if (adViewModel.adapter.realList.isEmpty()) {
                (adViewModel.binding as ListBinding).emptyState.emptyView.visibility = View.VISIBLE
            }
        }
        // Reached after both branches, so waiting trackers learn the outcome of failed loads too.
        val tabKey = adViewModel.category
        val isSuccess = result.isSuccess
        // The !! throws if getInstance returns null.
        val instance2 = PageManager.getInstance()!!
        // Looked up by category; when this tab has no entry, nothing is notified.
        val iterable = instance2.pendingItems[tabKey]
        if (iterable != null) {
            for (trackerConfig in iterable) {
                // Each tracker receives 1, true and whether this load succeeded.
                trackerConfig.configure(1, true, isSuccess)
            }
        }
    }
}
