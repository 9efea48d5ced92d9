/*
 * Adds two nullable callback slots to a MultiType item binder. Each callback is given the view,
 * its position and the item. ItemClickCallback adds no members to ItemClickListener.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class AdapterHolderBase<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    var itemClickListener: ItemClickListener<T>? = null

    var longClickCallback: ItemLongClickCallback<T>? = null

    interface ItemClickListener<in T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    interface ItemClickCallback<in T> : ItemClickListener<T>

    interface ItemLongClickCallback<in T> {
        /**
         * Any listener attached to the view must return the boolean that Android's long-click
         * contract expects.
         */
        fun onItemLongClick(view: View, position: Int, item: T): Boolean
    }
}
