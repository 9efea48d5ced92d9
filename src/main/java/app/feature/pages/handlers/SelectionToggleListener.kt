package app.feature.pages.handlers

import android.view.View
import app.geo.geocode.GeocodeAddress
import app.ui.base.AdapterHolderBase

class SelectionToggleListener(private val host: PermissionListFragment) : AdapterHolderBase.ItemClickCallback {

    override fun onItemLongClick(view: View, position: Int, itemData: Any?): Boolean {
        val address = itemData as GeocodeAddress

        host.switchAdapter(true)
        host.setControlsVisible(true)
        return true
    }
}
