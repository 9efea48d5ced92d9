/*
 * Copies each new list into a fresh LinkedList, puts a decoded header string in front, hands the
 * list to the fragment's adapter and redraws all rows.
 */
package app.feed.adapter

import androidx.lifecycle.Observer
import app.shared.text.ByteStrings
import java.util.LinkedList

class ItemsObserver(
    private val fragment: ContextWorker
) : Observer<List<Any>> {
    override fun onChanged(t: List<Any>) {
        val sortedItems = LinkedList<Any>()
        sortedItems.addAll(t)
        sortedItems.addFirst(ByteStrings.decode(byteArrayOf(), 43))
        fragment.adapter.items = sortedItems
        fragment.adapter.notifyDataSetChanged()
    }
}
