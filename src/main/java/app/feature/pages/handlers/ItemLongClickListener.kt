/*
 * Switches the HistoryFragment into edit mode on a long press of any address.
 */
package app.feature.pages.handlers

import android.view.View
import app.ui.base.AdapterHolderBase
import app.geo.geocode.GeocodeAddress

class ItemLongClickListener(val host: HistoryFragment) :
    AdapterHolderBase.ItemLongClickCallback<GeocodeAddress> {
    override fun onItemLongClick(view: View, position: Int, item: GeocodeAddress): Boolean {
        host.setEditMode(true)
        // Returning true marks the long press as consumed.
        return true
    }
}
