package app.binding

import android.view.View
import app.recycle.entity.RecycledItem
import app.state.SelectionStore
import app.ui.list.adapter.ItemListAdapter

/** Toggles the clicked item in the shared selection. */
class ItemCheckListener : ItemListAdapter.OnItemClickListener<RecycledItem> {
    override fun onItemClick(view: View, position: Int, item: RecycledItem) {
        val store = SelectionStore.getInstance()
        if (store.selected.value?.contains(item) == true) {
            store.deselect(item)
        } else {
            store.applySelection(listOf(item), false)
        }
    }
}
