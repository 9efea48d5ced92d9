/*
 * Handles taps on list items in the permission list screen. An item without a full address makes
 * the fragment subscribe to its status. An item with an address is added to the feed store, and
 * the store's current live-data result is checked. The hosting activity is then finished.
 */
package app.feature.pages.handlers

import android.view.View
import app.cache.refresh.FeedStore
import app.ui.base.ItemClickListener
import adapter.holder.listeners.ItemWrapper
import com.xc.tqh.StringDecoder
import common.text.codec.TextDecoder

internal class FinishClickListener2(
    private val owner: PermissionListFragment,
) : ItemClickListener<ItemWrapper> {
    override fun onItemClick(
        itemView: View,
        position: Int,
        item: ItemWrapper
    ) {
        if (item.item.fullAddress.isEmpty()) {
            PermissionListFragment.subscribeStatus(owner)
        } else {
            FeedStore.addItem(item.item)
            val result = FeedStore.itemLiveData.value
            if (result != null && result.isSuccess) {
                val loader = result.value
                if (loader == null) {
                    TextDecoder.decode(byteArrayOf(), 86)
                } else if (loader.fullAddress == null) {
                    TextDecoder.decode(byteArrayOf(), 54)
                }
            } else {
                StringDecoder.decode(byteArrayOf(), 230)
            }
            // The activity finishes after the result check, whichever branch that check took.
            owner.requireActivity().finish()
        }
    }
}
