package app.list.adapter

import androidx.lifecycle.Observer
import app.analytics.sink.ReportProxy
import app.binding.layout.SelectionSheetBinding
import app.storage.config.ContentItem
import app.text.codec.TextDecoder
import com.prirotia.selection.SelectionSheetActivity

/**
 * Observer that populates the list when new items are loaded.
 */
class ListObserver(private val host: SelectionSheetActivity) : Observer<List<ContentItem>> {
    override fun onChanged(items: List<ContentItem>) {
        if (items.isEmpty()) {
            host.setProgressVisibility(0)
            host.setViewsVisibility(8)
            (host.binding as SelectionSheetBinding).emptyView.visibility = 8
            val emptyMsg = TextDecoder.decode(byteArrayOf(), 0xF1)
            ReportProxy.getInstance().send(emptyMsg)
        } else if (items.size > 0) {
            host.setProgressVisibility(8)
            host.setViewsVisibility(0)
            host.queue.clear()
            host.queue.addAll(items)
            host.listAdapter.setItems(host.queue)
            host.dragAdapter.items = host.queue
            host.listAdapter.notifyDataSetChanged()
        }
    }
}
