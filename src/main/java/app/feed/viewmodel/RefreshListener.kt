/*
 * Forwards each pull-to-refresh gesture straight to refreshData on the held AdViewModel.
 */
package app.feed.viewmodel

import app.feed.ui.home.tabs.news.list.AdViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(@JvmField val fragment: AdViewModel) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        this.fragment.refreshData()
    }
}
