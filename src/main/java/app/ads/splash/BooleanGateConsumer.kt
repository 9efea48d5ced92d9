package app.ads.splash

import app.feed.model.ResultConsumer
import app.common.calls.ProtectedCalls
import app.common.text.TextDecoder

/**
 * Runs a protected call with two decoded strings when the gate check passes,
 * then forwards the value to [action].
 */
class BooleanGateConsumer(private val action: ResultConsumer<Boolean>) : ResultConsumer<Boolean> {
    override fun accept(gate: Boolean) {
        if (ProtectedCalls.checkValue(byteArrayOf(), 253, gate)) {
            val message = TextDecoder.decode(byteArrayOf(), 12)
            val tag = TextDecoder.decode(byteArrayOf(), 199)
            ProtectedCalls.callWithStrings(byteArrayOf(), 165, tag, message)
        }
        action.accept(gate)
    }
}
