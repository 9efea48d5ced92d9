/*
 * Loads each emitted item list into the gallery, moves the pager to the item the gallery was
 * opened with, and refreshes the pager adapter.
 */
package app.binding

import androidx.lifecycle.Observer
import app.recycle.entity.RecycledItem
import com.app.gallery.GalleryActivity

class PagedItemsObserver(private val activity: GalleryActivity) : Observer<Any> {

    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val newItems = value as List<RecycledItem>
        // finish() does not return, so an empty list still clears the items and notifies the
        // adapter below.
        if (newItems.isEmpty()) activity.finish()

        activity.items.clear()
        activity.items.addAll(newItems)
        activity.pagerAdapter.items = activity.items

        // Jump to the page of the first item equal to the one the gallery was opened with.
        for ((index, item) in activity.items.withIndex()) {
            // If no item matches, the pager keeps its current page and the counter is not updated.
            if (activity.sourceItem == item) {
                activity.currentIndex = index
                activity.binding.pager.setCurrentItem(activity.currentIndex, false)
                activity.updateCounter()
                break
            }
        }

        activity.pagerAdapter.notifyDataSetChanged()
    }
}
