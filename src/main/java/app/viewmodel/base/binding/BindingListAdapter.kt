/*
 * Base MultiType item binder whose holders wrap a data binding; binding an item casts the holder,
 * passes it the data, then flushes pending bindings.
 */
package app.viewmodel.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as AdapterBase

abstract class BindingListAdapter<T> : AdapterBase<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        // Unchecked cast: holders from subclasses must extend BindingViewHolder, otherwise this
        // throws ClassCastException.
        holder as BindingViewHolder<T, *>
        holder.bindData(data)
        // Applies binding updates now, so the row shows its new data when first drawn.
        holder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(containerView: View) : RecyclerView.ViewHolder(containerView) {

        /**
         * The !! throws if the item view does not come from a data-binding layout.
         */
        val binding: DB = DataBindingUtil.bind<DB>(containerView)!!

        abstract fun bindData(data: T?)
    }
}
