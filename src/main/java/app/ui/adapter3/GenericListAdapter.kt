/*
 * Base ListAdapter that compares items by equals for both checks and gives subclasses an inflater
 * created from the construction context.
 */
package app.ui.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class GenericListAdapter<T, VH : RecyclerView.ViewHolder>(
    context: Context,
) : ListAdapter<T, VH>(ItemDiffCallback<T>()) {

    /**
     * Because identity and contents both use equals, any changed item is reported as a removal
     * plus an insertion rather than an in-place change.
     */
    class ItemDiffCallback<T> : DiffUtil.ItemCallback<T>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem == newItem
        }
    }

    protected var inflater: LayoutInflater = LayoutInflater.from(context)
}
