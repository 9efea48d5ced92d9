/*
 * Handles a tap on a path rule in the grid: logs a share event built from a decoded prefix plus
 * the item's label, closes the fragment, and may pass the tap on.
 */
package app.dialog

import android.view.View
import app.storage.EventTracker
import app.storage.config.PathRule
import app.ui.base.AdapterHolderBase
import com.xc.codec.StringDecoder

class ItemClickHandler(private val fragment: MediaGridFragment) : AdapterHolderBase.ItemClickListener<PathRule> {

    override fun onItemClick(view: View, position: Int, item: PathRule) {

        // 构建事件标签
        val eventLabel = "${StringDecoder.decrypt(byteArrayOf(), 143)}${item.label}"
        // 记录事件
        EventTracker.trackShare(eventLabel)
        // The fragment is dismissed before the tap is forwarded, so forwarding happens after the
        // close has been requested.
        fragment.dismiss()
        // Only items with a non-empty parent reach the adapter, and a null adapter skips
        // forwarding entirely.
        if (item.parent.isNotEmpty()) {
            fragment.adapter?.onItemClick(view, position, item)
        }
    }
}
