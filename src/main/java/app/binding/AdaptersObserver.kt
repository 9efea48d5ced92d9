/*
 * Replaces the view model's item list with each emitted list, refreshes its state, and then pushes
 * that same list to both the list and grid adapters.
 */
package app.binding

import androidx.lifecycle.Observer
import com.ads.SettingsViewModel

class AdaptersObserver(private val fragment: SettingsViewModel) : Observer<Any> {
    override fun onChanged(value: Any) {
        val fragment = fragment
        val it = value as List<Any>
        // Clearing before adding means the shared items list holds only the latest emission.
        fragment.items.clear()
        fragment.items.addAll(it)
        fragment.refreshState()
        fragment.listAdapter.setItems(fragment.items)
        fragment.gridAdapter.setItems(fragment.items)
        fragment.listAdapter.notifyDataSetChanged()
        fragment.gridAdapter.notifyDataSetChanged()
    }
}
