/*
 * Takes a typed marker and sets a FinishAction built from it as the host's click listener.
 */
package app.fragment.handlers2

import app.binding.typed.TypedMarker
import app.feed.model.ResultConsumer

class StateDispatchConsumer(private val activityHost: PermissionHost) : ResultConsumer<Any?> {
    override fun accept(input: Any?) {
        // A non-marker input fails this cast before the listener changes.
        val marker = input as TypedMarker<*>
        activityHost.setOnClickListener(FinishAction(marker))
    }
}
