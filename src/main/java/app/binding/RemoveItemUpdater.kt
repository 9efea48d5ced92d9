package app.binding

import android.graphics.Color
import app.analytics.sink.ReportProxy
import app.binding.ListFragment
import app.packageinfo.FileUtils
import app.security.text.TextDecoder
import app.storage.config.ContentItem
import app.system.SpanUtil
import com.ads.SettingsViewModel
import com.android.storage.app.R
import com.xc.strings.StringDecoder

class RemoveItemUpdater(
    private val itemListScreen: SettingsViewModel,
    private val item: ContentItem,
) {
    fun update() {
        itemListScreen.items.remove(item)
        itemListScreen.refreshState()
        itemListScreen.adapter.setItems(itemListScreen.items)
        itemListScreen.mainBitmap.setItems(itemListScreen.items)
        itemListScreen.mainBitmap.notifyDataSetChanged()
        itemListScreen.adapter.notifyDataSetChanged()

        ReportProxy.getInstance().send(TextDecoder.decode(byteArrayOf(), 93))
        itemListScreen.selectedItems.add(item)
        if (itemListScreen.selectedItems.isEmpty()) {
            (itemListScreen.getFragment() as ListFragment).closeButton.text =
                itemListScreen.getString(R.string.no_item_selected)
        } else {
            val totalSizeNotSelected = itemListScreen.selectedItems.sumOf { it.timestamp }
            val number = FileUtils.formatSizeCompact(totalSizeNotSelected)
            val unit = FileUtils.getSizeUnit(totalSizeNotSelected)
            val confirmTitle = itemListScreen.getString(R.string.selected_size_format).format(number, unit)
            val t = SpanUtil.highlight(
                confirmTitle,
                arrayOf(number + unit),
                color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 104))
            )
            (itemListScreen.getFragment() as ListFragment).closeButton.text = t
        }
        itemListScreen.finishUpdate()
    }
}
