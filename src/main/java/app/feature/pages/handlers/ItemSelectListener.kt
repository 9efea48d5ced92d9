/*
 * On a search-result click, the entry is unwrapped from SearchListAdapter.SelectionState. A new
 * GeocodeAddress holding only its adcode and formattedAddress goes into FeedStore. The activity is
 * finished, a true finish signal is posted, and ListViewModel loads data for that adcode.
 */
package app.feature.pages.handlers

import android.view.View
import app.lib.ui.adapter.listener.AdapterItemClickListener
import app.geo.geocode.GeocodeAddress
import app.cache.refresh.FeedStore
import app.ui.viewmodel.FinishSignal
import app.ui.viewmodel.ListViewModel
import app.recycler.base.ItemAdapter

class ItemSelectListener(val fragment: SearchFragment) : AdapterItemClickListener {
    override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
        // Throws ClassCastException if the entry is not a SelectionState. The generic argument is
        // not checked at runtime.
        val itemSelectedIndex = (adapter.items[position] as SearchListAdapter.SelectionState<GeocodeAddress>)
        val feedItem = itemSelectedIndex.item
        val geocodeItem = GeocodeAddress().apply {
            adcode = feedItem.adcode
            formattedAddress = feedItem.formattedAddress
        }
        FeedStore.addItem(geocodeItem)
        fragment.requireActivity().finish()
        FinishSignal.finishEvent.postValue(true)
        (fragment.mModel as ListViewModel).loadData(itemSelectedIndex.item.adcode)
    }
}
