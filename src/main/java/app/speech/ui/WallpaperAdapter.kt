/*
 * Supplies WallpaperItem rows, wrapping every created view in a new ItemViewHolder and passing the
 * layout id to the base.
 */
package app.speech.ui

import android.view.View
import app.ui.adapter.BaseAdapter
import app.ui.recycler.DataViewHolder

class WallpaperAdapter(id: Int) : BaseAdapter<WallpaperItem>(id) {

    override fun onCreateHolder(view: View): DataViewHolder<WallpaperItem> {
        return ItemViewHolder(view)
    }
}
