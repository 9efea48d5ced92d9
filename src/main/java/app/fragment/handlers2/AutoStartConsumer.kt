/*
 * Takes the received TypedMarker, wraps it in a BooleanResultConsumer3 and sets that as the host's
 * auto-start listener.
 */
package app.fragment.handlers2

import app.binding.typed.TypedMarker
import app.feed.model.ResultConsumer

class AutoStartConsumer(
    private val sink: PermissionHost,
) : ResultConsumer<Any> {
    override fun accept(value: Any?) {
        sink.setAutoStartListener(BooleanResultConsumer3((value as TypedMarker)))
    }
}
