/*
 * Sends one report with a single key-value entry to a decoded path, then sets on the host a result
 * listener that writes into the incoming marker.
 */
package app.fragment.handlers2

import app.binding.typed.TypedMarker
import app.cache2.ReportSender
import app.feed.model.ResultConsumer
import app.strings.codec.StringCodec
import com.xc.tqh.StringDecoder

class ReportEventConsumer(private val activityHost: PermissionHost) : ResultConsumer<Any?> {
    override fun accept(input: Any?) {
        val marker = input as TypedMarker<*>
        val path = StringCodec.decode(byteArrayOf(), 55)
        ReportSender.report(
            path,
            mapOf(
                StringDecoder.decode(
                    byteArrayOf(),
                    86
                ) to StringDecoder.decode(
                    byteArrayOf(),
                    107
                )
            )
        )
        // The listener is set only after report returns, so if report throws, the host's listener
        // stays unchanged.
        activityHost.setOnResultListener(ValueSetterConsumer(marker))
    }
}
