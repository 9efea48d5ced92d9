package com.elvelix.stats

import app.analytics.sink.ReportProxy

object EventTracker {

    /** Reports the event through the app's report proxy, each value as text. */
    @JvmStatic
    fun trackEvent(event: String, params: Map<String, Any?>) {
        val values = HashMap<String, String>()
        for ((key, value) in params) {
            values[key] = value.toString()
        }
        ReportProxy.getInstance().reportEvent(event, values)
    }
}
