/*
 * Forwards each emitted list to the stats fragment's second adapter via submitList.
 */
package app.holder.ref

import androidx.lifecycle.Observer

class ListChangeObserver(private val fragment: StatsFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        fragment.secondAdapter.submitList(it as ArrayList<*>?)
    }
}
