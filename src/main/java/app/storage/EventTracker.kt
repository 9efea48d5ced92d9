/*
 * Reports user events to an analytics sink, with one method for each kind of event. Each method
 * builds a keyed map, adds the event id under a decoded key and passes the map with a decoded
 * event name to ValueUtils.reportEvent. trackClick and trackPurchase build their map with
 * keyedMap, and the other three use keyedMapOther.
 */
package app.storage

import android.content.Context
import app.lifecycle.util.AppContextHolder
import app.analytics.sink.ReportProxy
import app.util.common.helper.ValueUtils
import app.util.text.codec.strings.TextDecoder
import com.xc.tqh.StringDecoder

object EventTracker {
    /**
     * This getter looks up the context again on every read instead of caching it.
     */
    private val context: Context
        get() = AppContextHolder.component.getContext()

    fun trackClick(eventId: String) {
        // The put runs inside apply, so the event id is in the map before the map itself, passed
        // as this, is reported.
        ValueUtils.keyedMap(byteArrayOf(), 142, eventId).apply {
            put(TextDecoder.decode(byteArrayOf(), 90), eventId)
            ValueUtils.reportEvent(ReportProxy.getInstance(), StringDecoder.decode(byteArrayOf(), 44), this)
        }
    }

    fun trackView(eventId: String) {
        // This method follows the same steps as trackClick but builds its map with keyedMapOther.
        ValueUtils.keyedMapOther(byteArrayOf(), 105, eventId).apply {
            put(StringDecoder.decode(byteArrayOf(), 166), eventId)
            ValueUtils.reportEvent(ReportProxy.getInstance(), TextDecoder.decode(byteArrayOf(), 205), this)
        }
    }

    fun trackExposure(eventId: String) {
        ValueUtils.keyedMapOther(byteArrayOf(), 164, eventId).apply {
            put(StringDecoder.decode(byteArrayOf(), 245), eventId)
            ValueUtils.reportEvent(ReportProxy.getInstance(), StringDecoder.decode(byteArrayOf(), 154), this)
        }
    }

    fun trackPurchase(eventId: String) {
        ValueUtils.keyedMap(byteArrayOf(), 163, eventId).apply {
            put(TextDecoder.decode(byteArrayOf(), 19), eventId)
            ValueUtils.reportEvent(ReportProxy.getInstance(), StringDecoder.decode(byteArrayOf(), 250), this)
        }
    }

    fun trackShare(eventId: String) {
        ValueUtils.keyedMapOther(byteArrayOf(), 200, eventId).apply {
            put(StringDecoder.decode(byteArrayOf(), 140), eventId)
            ValueUtils.reportEvent(ReportProxy.getInstance(), StringDecoder.decode(byteArrayOf(), 53), this)
        }
    }
}
