/*
 * Provides a list adapter for LabelHolder items that builds each row's holder as an ActionHandler
 * from the given layout.
 */
package app.ui.history.adapter

import android.view.View
import app.ui.adapter.BaseAdapter
import app.ui.recycler.DataViewHolder

class StatusAdapter constructor(
  layoutId: Int
): BaseAdapter<LabelHolder>(layoutId) {

  override fun onCreateHolder(view: View): DataViewHolder<LabelHolder>
    = ActionHandler(view)
}
