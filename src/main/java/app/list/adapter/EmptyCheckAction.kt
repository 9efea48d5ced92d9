/*
 * Click handler that closes the activity when its queue is empty, reporting an event to
 * EventTracker, and otherwise asks for confirmation through the activity's dialog.
 */
package app.list.adapter

import android.view.View
import app.storage.EventTracker
import app.text.codec.core.impl.TextDecoder
import com.prirotia.selection.SelectionSheetActivity

class EmptyCheckAction(private val activity: SelectionSheetActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        if (activity.queue.size == 0) {
            activity.finish()
            EventTracker.trackPurchase(TextDecoder.decode(byteArrayOf(), 106))
        } else {
            activity.showConfirmDialog()
        }
    }
}
