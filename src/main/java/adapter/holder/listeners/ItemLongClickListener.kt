/*
 * Long-click handler for ItemAdapter3 rows that passes the GeocodeAddress at the holder's layout
 * position to the adapter's callback.
 */
package adapter.holder.listeners

import android.view.View
import app.geo.geocode.GeocodeAddress

class ItemLongClickListener(val adapter: ItemAdapter3, val holder: ItemAdapter3.ItemViewHolder) : View.OnLongClickListener{
    override fun onLongClick(view: View?): Boolean {
        // The callback's result decides whether the event is consumed; with no callback, true is
        // returned.
        return adapter.longClickCallback?.run {
            val position = holder.layoutPosition
            val item = adapter.adapter.items[position] as GeocodeAddress
            onItemLongClick(view!!, position, item)
        } ?: true
    }
}
