/*
 * Handles a click by sending a tracking event, made from a copy of the owner's event parameters
 * plus one decoded entry, and then passes the owner and two flags to the owner's pending result
 * callback, if one is set.
 */
package app.ui.fragment.click

import android.view.View
import app.ui.tracking.EventTracker
import app.util.text.StringDecoder

class FragmentClickListener(@JvmField val owner: FragmentHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        // Copying the map keeps the added entry out of the owner's parameters.
        val params = owner.eventContext().params().toMutableMap()
        params[StringDecoder.decode(byteArrayOf(), 124)] = StringDecoder.decode(byteArrayOf(), 220)

        // Event name is stored xor-chained and unmasked here in place.
        val eventName = byteArrayOf(9, 86, 38, 73, 57, 76, 60, 99, 22, 101, 0, 95, 60, 80, 57, 90, 49)
        eventName[0] = (75 xor eventName[0].toInt()).toByte()
        // Walking backward means each byte is combined with its predecessor's stored value before
        // that predecessor is rewritten.
        for (index in 16 downTo 1) {
            eventName[index] = (eventName[index].toInt() xor eventName[index - 1].toInt()).toByte()
        }
        EventTracker.track(String(eventName, Charsets.UTF_8), params)

        // The pending callback fires only once.
        val callback = owner.resultCallback ?: return
        // Cleared before the call, so a click during accept finds null and returns.
        owner.resultCallback = null
        callback.accept(owner, true, false)
    }
}
