/*
 * These functions pack event strings into a new string map and pass it to ReportProxy's shared
 * instance, under an event name produced by StringDecoder or TextDecoder. Each call builds its own
 * ArrayMap, so calls share no state.
 */
package app.cache

import android.content.Context
import androidx.collection.ArrayMap
import app.analytics.sink.ReportProxy
import app.base.text.decode.impl.TextDecoder
import app.lifecycle.util.AppContextHolder
import com.xc.strings.StringDecoder

object Reporter {

    private val context: Context
        get() = AppContextHolder.component.context

    /**
     * Both arguments are sent as values under two fixed decoded keys in one report.
     */
    fun sendWithExtra(
        singleEvent: String,
        multiEvent: String,
    ) {
        val data = ArrayMap<String, String>().apply {
            this[StringDecoder.decode(byteArrayOf(), 122)] = singleEvent
            this[TextDecoder.decode(byteArrayOf(), 49)] = multiEvent
        }
        ReportProxy.getInstance().reportEvent(StringDecoder.decode(byteArrayOf(), 127), data)
    }

    /**
     * The caller's key and value become the map's only entry, and the map is emptied once
     * reportEvent returns.
     */
    fun sendKeyValue(key: String, value: String) {
        val data = ArrayMap<String, String>().apply {
            this[key] = value
        }
        ReportProxy.getInstance().reportEvent(StringDecoder.decode(byteArrayOf(), 170), data)
        data.clear()
    }

    /**
     * This works like sendKeyValue, but the event name comes from TextDecoder.
     */
    fun sendPair(key: String, value: String) {
        val data = ArrayMap<String, String>().apply {
            this[key] = value
        }
        ReportProxy.getInstance().reportEvent(TextDecoder.decode(byteArrayOf(), 128), data)
        data.clear()
    }

    fun sendSingle(eventName: String) {
        val data = ArrayMap<String, String>().apply {
            this[StringDecoder.decode(byteArrayOf(), 37)] = eventName
        }
        ReportProxy.getInstance().reportEvent(TextDecoder.decode(byteArrayOf(), 32), data)
    }

    /**
     * The event name is the map key and type is its value, the reverse of sendSingle, which puts
     * eventName under a fixed key.
     */
    fun sendTagged(eventName: String, type: String) {
        val data = ArrayMap<String, String>().apply {
            this[eventName] = type
        }
        ReportProxy.getInstance().reportEvent(TextDecoder.decode(byteArrayOf(), 110), data)
        data.clear()
    }
}
