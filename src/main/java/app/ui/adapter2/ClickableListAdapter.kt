/*
 * Shows CachedEntry items in a RecyclerView, each row inflated from R.layout.m5j and bound through
 * a BooleanCallback binding. ItemHolder fills the row from the entry, then sets the label from
 * FileUtils.formatSize of the entry's timestamp. Clicks on the row or its icon go to the adapter's
 * itemClickListener with the current position and item.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.menu.model.CachedEntry
import app.packageinfo.FileUtils
import app.ui.binding3.BooleanCallback
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R

class ClickableListAdapter : BaseBindingAdapter<CachedEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.m5j, parent, false)
        return ItemHolder(binding)
    }

    inner class ItemHolder(itemView: View) : BindingViewHolder<CachedEntry, ViewDataBinding>(itemView), View.OnClickListener {

        override fun bindData(item: CachedEntry) {
            val entry = item as CachedEntry
            val binding = binding as BooleanCallback
            binding.bind(entry)
            // This runs after bind(entry), so it is the last value written to the label in this
            // method; the value formatted is the timestamp field.
            binding.label.text = FileUtils.formatSize(entry.timestamp)
        }

        override fun onClick(view: View) {
            // No listener means the click is dropped; the item is read from adapter.items at click
            // time by layoutPosition, and the cast relies on the list holding CachedEntry values.
            val listener = this@ClickableListAdapter.itemClickListener
            listener?.onItemClick(
                view,
                layoutPosition,
                adapter.items[layoutPosition] as CachedEntry
            )
        }

        init {
            // The row and its icon share the same click handler
            itemView.setThrottledClickListener(this)
            (binding as BooleanCallback).icon.setThrottledClickListener(this)
        }
    }
}
