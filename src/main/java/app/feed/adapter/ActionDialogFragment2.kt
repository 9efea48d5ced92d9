/*
 * Adapter over String items that always creates ItemHolder instances. Their bindingData only casts
 * the holder's binding and writes nothing to the views.
 */
package app.feed.adapter

import android.view.View
import app.databinding7.GeneratedBindingBase
import app.ui.adapter.BaseAdapter
import app.ui.recycler.BindingViewHolder
import app.ui.recycler.DataViewHolder

class ActionDialogFragment2(layoutRes: Int) : BaseAdapter<String>(layoutRes) {
    /**
     * Every item view gets an ItemHolder, so per-item view work belongs in ItemHolder.bindingData.
     */
    override fun onCreateHolder(itemView: View): DataViewHolder<String> {
        return ItemHolder(itemView)
    }

    class ItemHolder(view: View) : BindingViewHolder<String, GeneratedBindingBase>(view) {
        override fun bindingData(data: String) {
            // Nothing is bound per item.
            val binding = mBinding as GeneratedBindingBase
        }
    }
}
