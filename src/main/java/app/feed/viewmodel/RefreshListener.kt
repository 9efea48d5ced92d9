package app.feed.viewmodel

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(@JvmField val fragment: AdViewModel) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        this.fragment.reload()
    }
}
