package app.feed.adapter

import android.view.View
import app.ui.adapter.BaseAdapter
import app.ui.recycler.DataViewHolder

/** Header row of the stats table: the layout holds the column titles, the item itself is only a marker. */
class StringItemAdapter(layoutId: Int) : BaseAdapter<String>(layoutId) {
    override fun onCreateHolder(view: View): DataViewHolder<String> {
        return HeaderViewHolder(view)
    }

    class HeaderViewHolder(view: View) : DataViewHolder<String>(view) {
        // The column titles come from the layout; nothing to bind.
        override fun bindData(data: String) {
        }
    }
}
