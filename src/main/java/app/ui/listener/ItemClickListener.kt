/*
 * Forwards a tapped list row to the owning fragment: it logs the row's name as a click, then sets
 * the volume fraction from the row's value.
 */
package app.ui.listener

import android.view.View
import app.data.records.ItemData
import app.ui.binding.AdapterData
import app.adapter.base.listener.ItemClickCallback
import app.store.kv.EventReporter

class ItemClickListener(private val owner:AnimationFragment) : ItemClickCallback {
    override fun onItemClick(adapter: AdapterData<*>, view: View, position: Int) {
        val data = adapter.items[position] as ItemData
        EventReporter.logClick(data.name)
        owner.viewModel.setVolumeFraction(data.value)
    }
}
