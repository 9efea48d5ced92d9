package app.list.adapter

import app.storage.EventTracker
import app.binding.layout.ItemOverlayBinding
import app.ui.listactions.adapter.ItemViewHolder
import app.ui.extras.ViewModelState
import app.storage.config.ContentItem
import app.text.codec.TextDecoder
import com.prirotia.selection.SelectionSheetActivity
import com.xc.text.StringDecoder

/**
 * Resets the overlay views and records the chosen item according to the mode.
 */
class AnimateItemAction(
    private val host: SelectionSheetActivity,
    private val mode: Int,
    private val item: ContentItem?
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val holder = p0 as ItemViewHolder
        val ivBinding = holder.mBinding as ItemOverlayBinding
        ivBinding.frontView.alpha = 1.0f
        ivBinding.backView.alpha = 0.0f
        ivBinding.labelView.alpha = 0.0f
        host.tempIds.add(mode)
        EventTracker.trackPurchase(StringDecoder.decode(byteArrayOf(), 0xa5))
        when (mode) {
            1 -> {
                EventTracker.trackPurchase(TextDecoder.decode(byteArrayOf(), 0xa4))
                host.selectedItems.addLast(item)
                host.pickedEntries.addLast(host.wrapItem(item!!))
                val vm = host.forceExpand() as ViewModelState
                vm.applyDelta(item!!.timestamp)
                host.expandSheet()
            }
            4 -> {
                EventTracker.trackPurchase(TextDecoder.decode(byteArrayOf(), 0xce))
                host.history.addLast(item)
            }
        }
        host.processQueue()
    }
}
