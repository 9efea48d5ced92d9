/*
 * Process-wide singleton that forwards each event to the current tracker; while tracker is null,
 * events are dropped silently.
 */
package app.analytics.sink

class ReportProxy private constructor() : EventSink {

    var tracker: EventSink? = null

    override fun send(event: String) {
        tracker?.send(event)
    }

    override fun reportEvent(key: String, map: Map<String, String>) {
        tracker?.reportEvent(key, map)
    }

    companion object {
        private val instance = ReportProxy()

        @JvmStatic
        fun getInstance(): ReportProxy = instance
    }
}
