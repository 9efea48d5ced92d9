/*
 * Same relay shape: the value must be a non-null Boolean and the target a ResultCallback, or the
 * casts throw.
 */
package app.fragment.handlers2

import app.ads.callback.ResultCallback
import app.binding.typed.TypedMarker
import app.feed.model.ResultConsumer

class BooleanRelay(
    private val target: TypedMarker<*>
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        val flag = value as Boolean
        (target as ResultCallback).onResult(flag)
    }
}
