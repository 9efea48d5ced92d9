/*
 * Reports an event to EventTracker, then finishes the given activity, so the event goes out before
 * the activity closes.
 */
package app.list.adapter

import app.storage.EventTracker
import com.prirotia.selection.SelectionSheetActivity
import com.util.codec.StringDecoder

class ExitAction(private val activity: SelectionSheetActivity) : () -> Unit {
    override fun invoke() {
        EventTracker.trackPurchase(StringDecoder.decode(byteArrayOf(), 16))
        activity.finish()
    }
}
