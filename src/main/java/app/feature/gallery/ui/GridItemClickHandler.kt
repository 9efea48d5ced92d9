package app.feature.gallery.ui

import android.view.View
import app.feature.gallery.ui.items.list.ListItem
import app.ui.base.AdapterHolderBase
import com.drakeet.multitype.MultiTypeAdapter

class GridItemClickHandler(
    private val fragment: GalleryFragment,
    private val adapter: MultiTypeAdapter
) : AdapterHolderBase.ItemClickListener<Any?> {

    override fun onItemClick(view: View, position: Int, item: Any?) {
        val listItem = item as ListItem

        with(fragment.mModel as ItemListViewModel) {
            handleItemAction(fragment.requireContext(), listItem)
            toggleItem(adapter, position, listItem)
        }
    }
}
