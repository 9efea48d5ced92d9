/*
 * Undoes the latest recorded step by popping tempIds and putting the restored item back at the
 * front of the queue.
 */
package app.list.adapter

import android.view.View
import app.storage.config.ContentItem
import app.storage.EventTracker
import app.text.codec.core.impl.TextDecoder
import com.prirotia.selection.SelectionSheetActivity

class UndoAction(private val activity: SelectionSheetActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        EventTracker.trackPurchase(TextDecoder.decode(byteArrayOf(), 133))
        // With nothing recorded, only the event report happens.
        if (activity.tempIds.size > 0) {
            val lastItem: ContentItem
            // Marker 1 takes the item from selectedItems, drops its picked entry and resizes the
            // sheet; any other marker takes it from history.
            when (activity.tempIds.pollLast()) {
                1 -> {
                    lastItem = activity.selectedItems.pollLast()
                    activity.pickedEntries.pollLast()
                    activity.updateSheetHeight()
                }

                else -> {
                    lastItem = activity.history.pollLast()
                }
            }
            activity.queue.addFirst(lastItem)

            activity.listAdapter.notifyDataSetChanged()
            activity.processQueue()
        }
    }
}
