/*
 * Handles grid item clicks by sending a report and then moving the host's selection to the clicked
 * position.
 */
package app.binding

import android.view.View
import app.storage.config.ContentItem
import app.ui.base.AdapterHolderBase
import app.analytics.sink.ReportProxy
import com.ads.SettingsViewModel
import com.util.text.StringDecoder

class ItemActionHandler(val host: SettingsViewModel) : AdapterHolderBase.ItemClickListener<ContentItem> {

    override fun onItemClick(itemView: View, pos: Int, item: ContentItem) {
        // Already looking at this one? do nothing
        if (host.mediaView.position == pos) return

        ReportProxy.getInstance().send(
            // Report the position change
            StringDecoder.decode(byteArrayOf(), 102)
        )

        host.selectPosition(pos)
    }
}
