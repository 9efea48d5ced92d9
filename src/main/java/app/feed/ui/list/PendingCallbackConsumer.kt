package app.feed.ui.list

import app.feed.model.ResultConsumer

class PendingCallbackConsumer(
    @JvmField val host: AdRequest
) : ResultConsumer<Any?> {

    // Hands the pending callback to the host exactly once and clears it.
    override fun accept(result: Any?) {
        val host = host
        val cb = with(app.feed.ui.list.Companion) {
            host.takePendingCallback()
        }
        // When no callback is pending nothing runs; the incoming result is never used.
        cb?.accept(host, true)
    }
}
