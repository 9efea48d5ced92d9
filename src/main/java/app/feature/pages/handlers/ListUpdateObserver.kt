/*
 * Observer that replaces the list fragment's adapter items with each emitted list and redraws
 * every row.
 */
package app.feature.pages.handlers

import androidx.lifecycle.Observer

class ListUpdateObserver(private val host: ListFragment) : Observer<Any> {

    override fun onChanged(p: Any?) {
        val result = p as List<Any>
        host.adapter.setItems(result)
        host.adapter.notifyDataSetChanged()
    }
}
