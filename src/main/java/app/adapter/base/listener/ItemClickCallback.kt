/*
 * Callback for a click on one list item, receiving the adapter data, the clicked view and its
 * position.
 */
package app.adapter.base.listener

import android.view.View
import app.ui.binding.AdapterData

interface ItemClickCallback {
    fun onItemClick(adapter: AdapterData<*>, view: View, position: Int)
}
