/*
 * Both checks use equals, so an item only counts as the same when fully equal, and an edited item
 * is reported as removed and reinserted.
 */
package app.ui.adapter3

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class ActionHandler : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }
}
