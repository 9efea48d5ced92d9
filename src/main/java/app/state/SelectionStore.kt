/*
 * Holds the shared selection of recycled items as LiveData behind one lazily created instance;
 * each change copies the current list, edits the copy and posts it.
 */
package app.state

import androidx.lifecycle.MutableLiveData
import app.recycle.entity.RecycledItem
import com.xc.tqh.StringDecoder

class SelectionStore {
    companion object {
        private val store by lazy(LazyThreadSafetyMode.NONE) { SelectionStore() }

        // Decoded at class load; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 128)
        }

        fun getInstance() = store
    }

    val selected = MutableLiveData<List<RecycledItem>>();

    /**
     * Removes one entry equal to item from a copy of the selection; when item is absent the
     * unchanged copy is still posted.
     */
    fun deselect(item: RecycledItem) {
        val list = ArrayList<RecycledItem>().apply {
            addAll(this@SelectionStore.selected.value ?: emptyList())
            if (contains(item)) remove(item)
        }

        // postValue delivers later on the main thread, so selected.value read straight after may
        // still hold the old list.
        selected.postValue(list)
    }

    /**
     * Deselect removes every entry equal to any in list; otherwise new items are appended in
     * order, e.g. [a,b] plus [b,c,c] gives [a,b,c].
     */
    fun applySelection(list: List<RecycledItem>, isDeselect: Boolean) {
        val newList = ArrayList<RecycledItem>().apply {
            addAll(selected.value ?: emptyList())
        }

        if (isDeselect) {
            newList.run {
                removeAll(list)
            }
        } else {
            list.forEach { item -> if (!newList.contains(item)) newList.add(item) }
        }

        selected.postValue(newList)
    }
}
