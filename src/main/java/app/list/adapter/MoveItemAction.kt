/*
 * Moves the first queued item to the end of the history, refreshes the list and has the activity
 * process the queue again.
 */
package app.list.adapter

import android.view.View
import app.storage.EventTracker
import com.prirotia.selection.SelectionSheetActivity
import com.util.codec.StringDecoder

class MoveItemAction(private val activity: SelectionSheetActivity) : (View) -> Unit {
    override fun invoke(itemView: View) {
        EventTracker.trackPurchase(StringDecoder.decode(byteArrayOf(), 168))

        val item = activity.queue.pollFirst()
        activity.history.addLast(item)

        activity.dragAdapter.items = activity.queue
        // UndoAction pops this marker; any value but 1 makes it restore the item from history.
        activity.tempIds.add(4)

        activity.listAdapter.notifyDataSetChanged()
        activity.processQueue()
    }
}
