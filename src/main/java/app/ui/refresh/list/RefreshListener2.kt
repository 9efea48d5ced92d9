/*
 * On a load-more request, calls setMuted(2, false) on each pending item that PageManager stores
 * under the view model's keyword, if there are any. It then requests the next page.
 */
package app.ui.refresh.list

import androidx.appcompat.widget.refresh.OnLoadListener
import app.nav.tabs.PageManager

class RefreshListener2(val fragment: ListFragment) : OnLoadListener {

    override fun onLoad() {
        val viewModel = fragment.viewModel
        val keyword = viewModel.keyword
        val tabProcessor = PageManager.instance

        val providers = tabProcessor.pendingItems[keyword]
        providers?.forEach { it.setMuted(2, false) }

        viewModel.refresh(false)
    }
}
