package app.feature.gallery.ui

import android.view.View
import app.feature.gallery.ui.items.list.ListItem
import app.ui.base.AdapterHolderBase
import com.drakeet.multitype.MultiTypeAdapter

class ItemClickHandler(
    private val host: CameraGridFragment,
    private val adapter: MultiTypeAdapter
) : AdapterHolderBase.ItemClickListener<Any?> {

    override fun onItemClick(view: View, position: Int, item: Any?) {
        val listItem = item as ListItem
        with(host.mModel as ItemListViewModel) {
            handleItemAction(host.requireContext(), listItem)
            toggleItem(adapter, position, listItem)
        }
    }
}
