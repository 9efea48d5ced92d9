/*
 * Supplies a list adapter over ProvinceStats items whose rows are built as SummaryViewHolder
 * instances from the given layout.
 */
package app.feed.adapter

import android.view.View
import app.ui.adapter.BaseAdapter
import app.ui.recycler.DataViewHolder
import app.wind.model.ProvinceStats

class SummaryAdapter(layoutId: Int) : BaseAdapter<ProvinceStats>(layoutId) {
    override fun onCreateHolder(view: View): DataViewHolder<ProvinceStats> {
        return SummaryViewHolder(view)
    }
}
