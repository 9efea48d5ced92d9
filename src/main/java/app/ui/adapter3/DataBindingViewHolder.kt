/*
 * Base holder whose item view is the binding's root, so the holder and the binding share one view.
 */
package app.ui.adapter3

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class DataBindingViewHolder<Data, Binding : ViewDataBinding>(
    val binding: Binding
) : RecyclerView.ViewHolder(binding.root), ItemBinder<Data> {

    open val context: Context
        get() = itemView.context
}
