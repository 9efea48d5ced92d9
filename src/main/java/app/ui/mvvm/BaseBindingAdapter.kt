/*
 * RecyclerView adapter base whose holders each carry a data binding. Binding an item casts the
 * holder to BindingViewHolder, calls bindData, and then flushes the pending bindings at once.
 */
package app.ui.mvvm

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.AdapterHolderBase

abstract class BaseBindingAdapter<T : Any> : AdapterHolderBase<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Because of !!, every holder's view must be inflated from a data-binding layout.
         */
        val binding = DataBindingUtil.bind<DB>(view)!!

        abstract fun bindData(data: T)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, ViewDataBinding>).apply {
            bindData(item)
            // Changes are applied now rather than on the next frame, so a recycled row does not
            // briefly show old values.
            binding.executePendingBindings()
        }
    }

}
