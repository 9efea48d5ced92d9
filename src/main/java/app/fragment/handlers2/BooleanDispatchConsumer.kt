/*
 * Casts each incoming value to Boolean and forwards it to the wrapped marker's onResult.
 */
package app.fragment.handlers2

import app.binding.typed.TypedMarker
import app.feed.model.ResultConsumer

class BooleanDispatchConsumer(private val consumer: TypedMarker<*>) : ResultConsumer<Any?> {
    override fun accept(input: Any?) {
        val result = input as Boolean
        (consumer as TimedContinuationResult).onResult(result)
    }
}
