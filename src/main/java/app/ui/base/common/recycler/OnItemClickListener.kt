/*
 * Callback for a click in a MultiTypeAdapter list, given the adapter, the clicked view and its
 * position.
 */
package app.ui.base.common.recycler

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter

interface OnItemClickListener {
    fun onItemClick(adapter: MultiTypeAdapter, view: View, position: Int)
}
