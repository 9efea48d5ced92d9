/*
 * Forwards a row click to the item listener, along with the binder's adapter and the holder's
 * position.
 */
package app.ui.adapter

import android.view.View
import app.ui.base.common.recycler.OnItemClickListener
import app.ui.recycler.DataViewHolder

class ItemClickHandler(mListener: OnItemClickListener, adapter: BaseBindingAdapter<*, *>, holder: DataViewHolder<*>) :
    View.OnClickListener {
    private val listener: OnItemClickListener = mListener
    private val adapter: BaseBindingAdapter<*, *> = adapter
    private val holder: DataViewHolder<*> = holder
    override fun onClick(v: View) {
        // adapterPosition is read at click time, so it reflects moves made since binding.
        listener.onItemClick(adapter.adapter, v, holder.adapterPosition)
    }

}
