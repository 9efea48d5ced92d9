package app.ui.refresh.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener (private val fragment: ListFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.reloadList()
    }
}
