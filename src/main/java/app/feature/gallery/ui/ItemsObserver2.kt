/*
 * Pushes each new item list into the grid's adapter, attaching that adapter to the recycler on the
 * first update.
 */
package app.feature.gallery.ui

import androidx.lifecycle.Observer
import app.feature.gallery.ui.items.list.ItemList
import app.feature.gallery.ui.items.list.ListItem
import app.ui.binding3.CameraBinding

class ItemsObserver2(private val fragment: GalleryFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val items = value as ItemList
        val temp = GalleryFragment.DEFAULT_FLAG
        // The adapter is attached only once, so later updates reuse it.
        if ((fragment.mBinding as CameraBinding).vRecycler.adapter == null) {
            (fragment.mBinding as CameraBinding).vRecycler.adapter = fragment.adapter
        }
        val showItems: MutableList<ListItem> = mutableListOf()
        // A null items field leaves the grid empty instead of failing.
        items.items?.let { showItems.addAll(it) }
        fragment.adapter.items = showItems
        fragment.adapter.notifyDataSetChanged()
    }
}
