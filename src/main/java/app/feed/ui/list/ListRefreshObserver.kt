package app.feed.ui.list

import androidx.lifecycle.Observer

class ListRefreshObserver(
    val adapter: AdRequest
) : Observer<Int?> {

    override fun onChanged(
        changedIndex: Int?
    ) {
        // A null index never matches a list position, so nothing is refreshed
        val index: Int = changedIndex ?: -1

        val totalItems: Int = adapter.listAdapter.items.size

        // Indexes outside the current list, including every index when the list is empty, refresh
        // nothing.
        val isValidIndex: Boolean = (index in 0..<totalItems)

        if (isValidIndex) {
            adapter.listAdapter.notifyItemChanged(index)
        }
    }
}
