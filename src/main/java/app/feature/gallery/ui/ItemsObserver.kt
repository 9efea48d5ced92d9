package app.feature.gallery.ui

import androidx.lifecycle.Observer
import app.databinding.generated.CameraBinding
import app.feature.gallery.ui.items.list.ItemList
import app.feature.gallery.ui.items.list.ListItem

class ItemsObserver(
    private val fragment: CameraGridFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val list = value as ItemList

        val binding = fragment.mBinding as CameraBinding
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = fragment.adapter
        }
        val items = mutableListOf<ListItem>()
        list.items?.let { items.addAll(it) }
        fragment.adapter.items = items
        fragment.adapter.notifyDataSetChanged()
    }
}
