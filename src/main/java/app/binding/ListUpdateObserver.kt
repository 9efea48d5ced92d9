/*
 * Observes the item list, copies each emission into the fragment's own list, and switches between
 * the empty view and the list with its header and footer.
 */
package app.binding

import android.view.View
import androidx.lifecycle.Observer
import app.recycle.entity.RecycledItem

/** Applies item list updates and toggles empty/visibility states. */
internal class ListUpdateObserver(private val screen: ItemListFragment) : Observer<List<RecycledItem>> {
    override fun onChanged(value: List<RecycledItem>) {
        // Clearing first makes each emission replace the previous contents rather than append to
        // them.
        screen.items.clear()
        screen.items.addAll(value)
        if (screen.items.isEmpty()) {
            screen.mBinding.emptyView.visibility = View.VISIBLE
            screen.mBinding.listView.visibility = View.GONE
            screen.mBinding.listFooter.visibility = View.GONE
            screen.mBinding.listHeader.visibility = View.GONE
        } else {
            screen.mBinding.emptyView.visibility = View.GONE
            screen.mBinding.listView.visibility = View.VISIBLE
            screen.mBinding.listFooter.visibility = View.VISIBLE
            screen.mBinding.listHeader.visibility = View.VISIBLE
        }
        // The adapter is pointed at the same shared list before a full redraw.
        screen.adapter.items = screen.items
        screen.adapter.notifyDataSetChanged()
    }
}
