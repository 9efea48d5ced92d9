/*
 * Forwards analytics events, with or without string parameters, to the ReportProxy singleton.
 */
package app.cache2

import app.analytics.sink.ReportProxy

object ReportSender {

    @JvmStatic
    fun report(event: String, params: Map<String, String>) {
        ReportProxy.getInstance().reportEvent(event, params)
    }

    @JvmStatic
    fun send(event: String) {
        ReportProxy.getInstance().send(event)
    }
}
