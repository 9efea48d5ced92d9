/*
 * Item click callback that calls switchAdapter(true) and shows the host's controls. It returns
 * true to mark the event as handled.
 */
package app.feature.pages.handlers

import android.view.View
import adapter.holder.listeners.ItemWrapper
import app.ui.base.AdapterHolderBase

class SearchItemListener(private val host: FragmentHost) : AdapterHolderBase.ItemClickCallback {

    override fun onItemEvent(p0: View, p1: Int, p2: Any?): Boolean {
        // The cast throws if the clicked item is null or not an ItemWrapper.
        val item = p2 as ItemWrapper
        host.switchAdapter(true)
        host.setControlsVisible(true)
        return true
    }
}
