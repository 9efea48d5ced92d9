/*
 * A long-click listener for ItemListAdapter rows that hands the view, the holder's current layout
 * position and the GeocodeAddress at that position to the adapter's longClickCallback, returning
 * the callback's result.
 */
package adapter.holder.listeners

import android.view.View
import app.geo.geocode.GeocodeAddress

class ItemLongClickListener2(private val adapter: ItemListAdapter, private val holder: ItemListAdapter.ItemViewHolder) :
    View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        return adapter.longClickCallback.let {
            // With no callback set, the press is still reported as handled.
            if (it == null) true else {
                val position = holder.layoutPosition
                // The cast throws if the item at this position is not a GeocodeAddress.
                val item = adapter.adapter.items[position] as GeocodeAddress
                return it.onItemLongClick(v, position, item)
            }
        }
    }
}
