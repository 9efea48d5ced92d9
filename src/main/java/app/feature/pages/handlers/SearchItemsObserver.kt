/*
 * Loads each emitted list into the search fragment's result adapter and redraws all rows. A null
 * value makes the cast throw.
 */
package app.feature.pages.handlers

import androidx.lifecycle.Observer

class SearchItemsObserver(private val host: SearchFragment
) : Observer<Any> {

    override fun onChanged(p0: Any?) {
        val data = p0 as List<Any>
        host.resultAdapter.setItems(data)
        host.resultAdapter.notifyDataSetChanged()
    }
}
