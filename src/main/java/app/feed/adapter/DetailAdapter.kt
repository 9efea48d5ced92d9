/*
 * Supplies a list adapter over CityStats items whose rows are built as DetailViewHolder instances
 * from the given layout.
 */
package app.feed.adapter

import android.view.View
import app.ui.adapter.BaseAdapter
import app.ui.recycler.DataViewHolder
import app.wind.model.CityStats

class DetailAdapter(layoutId: Int) : BaseAdapter<CityStats>(layoutId) {
    override fun onCreateHolder(view: View): DataViewHolder<CityStats> {
        return DetailViewHolder(view)
    }
}
