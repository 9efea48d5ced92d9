/*
 * Turns a generic result into a typed one by casting it to Boolean and handing it to the wrapped
 * callback.
 */
package app.fragment.handlers2

import app.binding.typed.TypedMarker
import app.feed.model.ResultConsumer

// Simple result consumers
class BooleanResultConsumer2(private val callback: TypedMarker<*>) : ResultConsumer<Any?> {
    override fun accept(input: Any?) {
        // A null or non-Boolean input throws here, before the callback is reached.
        val result = input as Boolean
        (callback as TimedContinuationResult).onResult(result)
    }
}
