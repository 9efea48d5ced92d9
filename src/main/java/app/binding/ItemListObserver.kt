package app.binding

import androidx.lifecycle.Observer
import app.dialog.MediaGridFragment
import app.storage.config.ContentItem
import com.ads.SettingsViewModel

class ItemListObserver(val owner: SettingsViewModel) : Observer<List<ContentItem>> {

    override fun onChanged(v: List<ContentItem>) {
        // First time only: create the fragment shell.
        if (owner.gridFragment == null)
        {
            // Create the grid
            val f = MediaGridFragment()
            // store the grid in the owner
            owner.gridFragment = f
            // Insert click listener into grid
            f.itemListener = ItemBindListener(owner)
        }
        // always refill it:
        val fragment  = owner.gridFragment
        if (fragment != null) {
            val  items  = fragment.items
            items.clear()
            items.addAll(v)
            fragment.adapter.setItems(fragment.items)
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
