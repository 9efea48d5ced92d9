/*
 * Implements PageHost by turning callback-style requests into coroutines on the main dispatcher
 * that call repository singletons and hand a Result2 to the caller's ActionHandler. loadFavorites
 * and loadWidgetsForItem build their own Result2: status 0 with the items, or status 1 with the
 * repository's message. The fragment methods build list or host fragments from the given route,
 * title and page. awaitReady hands its callback straight to EntryRefresher.
 */
package app.databinding3

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.nav.tabs.PageHost
import app.ad.provider.ItemKey
import app.ad.provider.PageConfig
import app.main.core.model.ActionHandler
import app.feed.model.Result2
import app.ui.host.HostFragment
import app.ui.refresh.list.ListFragment
import app.page.repo.PageRepository
import app.main.feature.widget.repo.WidgetRepository
import app.page.repo.EntryRefresher
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WidgetApi : PageHost {

    /**
     * The repository's Result2 is passed on unchanged, so its status and message reach the
     * callback as they are. Because the coroutine runs on Dispatchers.Main, the callback is
     * invoked on the main thread.
     */
    override fun loadItems(page: Int, callback: ActionHandler<Result2<List<ItemKey>>>) {
        GlobalScope.launch(Dispatchers.Main) {
            val repo = PageRepository.getInstance()
            val resp = repo.loadPageList(page)
            callback.accept(resp)
        }
    }

    override fun awaitReady(callback: ActionHandler<Boolean>) {
        EntryRefresher.getInstance().refreshAsync(callback)
    }

    override fun createFragment(route: String, title: String): Fragment {
        return ListFragment.newInstance(route, title)
    }

    override fun getFragment(page: Int, route: String): Fragment {
        return HostFragment.Companion.newInstance(page, route)
    }

    override fun loadFavorites(callback: ActionHandler<Result2<List<PageConfig>>>) {
        GlobalScope.launch(Dispatchers.Main) {
            val repo = WidgetRepository.getInstance()
            val resp = repo.loadAll()
            // A null payload or null items list becomes an empty list, so both cases take the
            // status 1 branch below.
            val account = resp.payload?.items ?: emptyList()
            // An empty list is reported as a failure with the repository's message
            if (account.isNotEmpty()) {
                callback.accept(Result2(status = 0, message = StringDecoder.decode(byteArrayOf(), 175), payload = account))
            } else {
                callback.accept(Result2(status = 1, message = resp.message))
            }
        }
    }

    /**
     * Unlike loadFavorites, an empty but non-null items list still yields status 0. Only a missing
     * payload or items list yields status 1.
     */
    override fun loadWidgetsForItem(item: ItemKey, page: Int, callback: ActionHandler<Result2<List<PageConfig>>>) {
        GlobalScope.launch(Dispatchers.Main) {
            val repo = PageRepository.getInstance()
            val resp = repo.loadPage("", item, page)
            val results = resp.payload?.items
            if (results != null) {
                callback.accept(Result2(status = 0, message = StringDecoder.decode(byteArrayOf(), 175), payload = results))
            } else {
                callback.accept(Result2(status = 1, message = resp.message))
            }
        }
    }



}
