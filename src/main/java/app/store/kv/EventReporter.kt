/*
 * Sends analytics events to the ReportProxy singleton. Each log method builds a parameter map
 * through OutlineHelper, stores its arguments under decoded keys, decodes an event name and hands
 * the name and map to OutlineHelper.report. The heartbeat and session-start calls skip the map and
 * pass one decoded string straight to ReportProxy.send. Every call fetches
 * ReportProxy.getInstance() afresh, so the object keeps no reporting state of its own.
 */
package app.store.kv

import android.content.Context

import com.xc.tqh.StringDecoder

import app.common.strings.codec.core.TextDecoder
import app.common.support.outline.OutlineHelper
import app.analytics.sink.ReportProxy
import app.lifecycle.util.AppContextHolder

object EventReporter {

    private val context: Context get() = AppContextHolder.component.getContext()

    fun logScreenView(screenName: String) {
        // The map is seeded with the same argument that is then stored under its key, so one value
        // reaches OutlineHelper twice.
        val params = OutlineHelper.newParamMap(byteArrayOf(), 244, screenName)
        params[StringDecoder.decode(byteArrayOf(), 101)] = screenName
        val event = TextDecoder.decode(byteArrayOf(), 136)
        OutlineHelper.report(ReportProxy.getInstance(), event, params)
    }

    fun logClick(target: String) {
        val params = OutlineHelper.newParamMap(byteArrayOf(), 57, target)
        params[StringDecoder.decode(byteArrayOf(), 36)] = target
        val event = StringDecoder.decode(byteArrayOf(), 194)
        OutlineHelper.report(ReportProxy.getInstance(), event, params)
    }

    fun logPurchase(productId: String, price: String) {
        // Seeding uses price, while both productId and price are stored as separate entries.
        val params = OutlineHelper.newParamMap(byteArrayOf(), 62, price)
        params[TextDecoder.decode(byteArrayOf(), 101)] = productId
        params[StringDecoder.decode(byteArrayOf(), 209)] = price
        val event = TextDecoder.decode(byteArrayOf(), 161)
        OutlineHelper.report(ReportProxy.getInstance(), event, params)
    }

    fun logError(message: String) {
        val params = OutlineHelper.newParamMap(byteArrayOf(), 110, message)
        params[StringDecoder.decode(byteArrayOf(), 82)] = message
        val event = StringDecoder.decode(byteArrayOf(), 251)
        OutlineHelper.report(ReportProxy.getInstance(), event, params)
    }

    fun logEvent(name: String, value: String) {
        // This method and logSearch build the map with newParamMapFor instead of newParamMap,
        // seeded here with value.
        val params = OutlineHelper.newParamMapFor(byteArrayOf(), 178, value)
        params[StringDecoder.decode(byteArrayOf(), 191)] = name
        params[StringDecoder.decode(byteArrayOf(), 184)] = value
        val event = TextDecoder.decode(byteArrayOf(), 35)
        OutlineHelper.report(ReportProxy.getInstance(), event, params)
    }

    fun sendHeartbeat() {
        // No parameters are attached; only a decoded string is sent.
        ReportProxy.getInstance().send(TextDecoder.decode(byteArrayOf(), 252))
    }

    fun logSearch(query: String, result: String) {
        val params = OutlineHelper.newParamMapFor(byteArrayOf(), 97, result)
        params[StringDecoder.decode(byteArrayOf(), 252)] = query
        params[TextDecoder.decode(byteArrayOf(), 76)] = result
        val event = StringDecoder.decode(byteArrayOf(), 103)
        OutlineHelper.report(ReportProxy.getInstance(), event, params)
    }

    fun logShare(method: String, content: String) {
        // Seeded with content; method and content then go in under their own keys.
        val params = OutlineHelper.newParamMap(byteArrayOf(), 179, content)
        params[TextDecoder.decode(byteArrayOf(), 118)] = method
        params[StringDecoder.decode(byteArrayOf(), 12)] = content
        val event = TextDecoder.decode(byteArrayOf(), 13)
        OutlineHelper.report(ReportProxy.getInstance(), event, params)
    }

    fun sendSessionStart() {
        // Same direct-send path as sendHeartbeat, with a different decoded string.
        ReportProxy.getInstance().send(TextDecoder.decode(byteArrayOf(), 31))
    }

    fun logLogin(method: String) {
        // The login method is both the seed and the sole stored entry.
        val params = OutlineHelper.newParamMap(byteArrayOf(), 34, method)
        params[StringDecoder.decode(byteArrayOf(), 187)] = method
        val event = StringDecoder.decode(byteArrayOf(), 46)
        OutlineHelper.report(ReportProxy.getInstance(), event, params)
    }
}
