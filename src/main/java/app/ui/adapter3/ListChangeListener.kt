/*
 * Listener tied to a DiffListAdapter, called by the differ with the previous and new lists after
 * each update.
 */
package app.ui.adapter3

import androidx.recyclerview.widget.AsyncListDiffer

class ListChangeListener(
    val adapter: DiffListAdapter
) : AsyncListDiffer.ListListener<Any> {

    override fun onCurrentListChanged(
        previousList: MutableList<Any>,
        currentList: MutableList<Any>
    ) {
    }
}
