/*
 * Pushes each list emitted by the observed LiveData into the fragment's shared row adapter; a
 * non-list value throws ClassCastException.
 */
package app.result.callback

import androidx.lifecycle.Observer
import app.list.rows.ImageTextItemAdapter

class ListObserver(val fragment: StartupFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        val list = value as List<*>
        (fragment.adapter.value as ImageTextItemAdapter).setItems(list)
    }
}
