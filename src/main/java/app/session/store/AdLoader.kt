/*
 * Contract for loading an entry into an overlay host: canShow checks a request and takes a
 * callback, loadEntry returns an optional handle for dismissing it, and slots are tracked by name.
 */
package app.session.store

import app.feed.model.ResultConsumer
import app.ui.overlay.host.Dismissable
import app.ui.overlay.host.OverlayHost
import app.ui.overlay.model.content.NetworkRequest
import app.ui.overlay.model.TaggedValue

interface AdLoader {

    fun canShow(
        request: NetworkRequest,
        callback: ResultConsumer<TaggedValue<NetworkRequest>>,
    ): Boolean

    /**
     * A null result means no dismiss handle is available for this request.
     */
    fun loadEntry(
        request: NetworkRequest,
        host: OverlayHost,
        callback: ResultConsumer<TaggedValue<NetworkRequest>>,
    ): Dismissable?

    fun drop(slot: String)

    fun indexOfSlot(slot: String): Int

    fun hasSlot(slot: String): Boolean

    fun release()

    fun reset()
}
