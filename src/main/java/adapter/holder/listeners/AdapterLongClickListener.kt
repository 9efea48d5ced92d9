/*
 * Long-click handler for ItemAdapter rows: it reads the wrapped item at the holder's layout
 * position and forwards view, position and item to the adapter's callback.
 */
package adapter.holder.listeners

import android.view.View

class AdapterLongClickListener(val adapter: ItemAdapter, val holder: ItemAdapter.ItemViewHolder) : View.OnLongClickListener{
    override fun onLongClick(view: View?): Boolean {
        // With no callback set, true is returned so the long click still counts as handled.
        return adapter.longClickCallback?.run {
            val position = holder.layoutPosition
            val item = adapter.adapter.items[position] as ItemWrapper
            onItemLongClick(view!!, position, item)
        } ?: true
    }
}
