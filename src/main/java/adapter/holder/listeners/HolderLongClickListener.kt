/*
 * Long-click handler for ItemAdapter rows that forwards the wrapped item under the holder to the
 * adapter's callback and always consumes the event.
 */
package adapter.holder.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HolderLongClickListener(val holder: ItemAdapter.ItemViewHolder, val adapter: ItemAdapter) : View.OnLongClickListener{
    override fun onLongClick(view: View?): Boolean {
        // NO_POSITION means the holder is unbound or being removed, so the items list is not
        // indexed then.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            adapter.longClickCallback?.run {
                val position = holder.layoutPosition
                val item = adapter.adapter.items[position] as ItemWrapper
                onItemLongClick(view!!, position, item)
            }
        }
        // True even without a callback, so the event is consumed.
        return true
    }
}
