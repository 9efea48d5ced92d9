/*
 * Forwards a click to the BadgeAdapter's optional itemClickListener with the view, the holder's
 * layoutPosition and the RecycledItem stored there.
 */
package app.ui.list.adapter

import android.view.View
import app.recycle.entity.RecycledItem

class ItemClickListener(
    private val holder: BadgeAdapter,
    private val viewHolder: BadgeAdapter.BadgeViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // No listener means nothing happens, and the cast throws for non-RecycledItem entries.
        holder.itemClickListener?.onItemClick(
            view,
            viewHolder.layoutPosition,
            holder.adapter.items[viewHolder.layoutPosition] as RecycledItem
        )
    }
}
