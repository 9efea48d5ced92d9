/*
 * Wires a delivered NetworkRequest to the dialog's action button and icon view, then makes the
 * overlay view its listener.
 */
package app.ads.loader

import app.ui.overlay.model.content.NetworkRequest
import app.ads.renderer.OverlayView
import app.feed.model.ResultConsumer

class ResultDispatchCallback(val listener: OverlayView, val request: ActionDialogFragment2) :
    ResultConsumer<NetworkRequest?> {
    override fun accept(event: NetworkRequest?) {
        // A null event throws NullPointerException here, before any wiring happens.
        event!!.setButtonStateChangeListener(
            request.binding().actionButton,
            request.binding().iconView
        )
        event.listener = listener
    }
}
