/*
 * Pushes each emitted list into the fragment's recycler view, attaching the fragment's type
 * registry as the view's adapter the first time.
 */
package app.feed.ui.list

import androidx.lifecycle.Observer
import app.lifecycle2.databinding.FragmentListBinding

class ListChangedObserver(@JvmField val owner: FeedFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Any value other than a list, null included, makes this cast throw.
        val list: List<Any?> = o as List<Any?>
        val companion: FeedFragment.Companion = FeedFragment.Companion
        // Attach the adapter to the list only once
        if ((owner.binding as FragmentListBinding).recyclerView.adapter == null) {
            (owner.binding as FragmentListBinding).recyclerView.adapter = owner.typeRegistry
        }
        owner.typeRegistry.setItems(list)
        // Every row is redrawn, since the old and new items are not compared.
        owner.typeRegistry.notifyDataSetChanged()
    }
}
