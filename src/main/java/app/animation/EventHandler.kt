/*
 * Takes an action type from a ResultConsumer chain, logs it with the stage name, and reacts per
 * type. A rejected permission passes true to the wrapped consumer, an opened ad reports an
 * analytics event with the loader's config id and then passes true, and an available result
 * reports an event with the cache path and config id. Other types, and null, are only logged.
 */
package app.animation

import app.analytics.sink.ReportProxy
import app.common.text.ByteStrings
import app.common.values.ValueUtils
import app.countdown.ui.AppLog
import app.feed.model.ResultConsumer
import app.ui.overlay.model.content.ActionType
import com.xc.tqh.StringDecoder

class EventHandler(
    private val stageName: String,
    private val viewModel: AnimationViewModel,
    private val resultConsumer: ResultConsumer<in Boolean>
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        // A non-null value that is not an ActionType makes this cast throw; null is allowed and
        // falls to the else branch.
        val eventType = value as ActionType?
        StringDecoder.decode(byteArrayOf(), 175)
        val tag = ByteStrings.decode(byteArrayOf(), 23)
        // The log message is assembled as a decoded prefix, then the stage name via ValueUtils,
        // then a further decoded piece and the event type.
        val message = StringBuilder()
        // The prefix bytes are chain-XOR encoded; undo them from the back to the front
        val prefix = byteArrayOf()
        var index = 5
        while (true) {
            val previous = index - 1
            prefix[index] = (prefix[index].toInt() xor prefix[previous].toInt()).toByte()
            if (1 > previous) break
            index = previous
        }
        prefix[0] = (0x83 xor prefix[0].toInt()).toByte()
        message.append(String(prefix, Charsets.UTF_8))
        ValueUtils.appendDecoded(byteArrayOf(), 234, message, stageName)
        AppLog.logWarning(tag, message.append(StringDecoder.decode(byteArrayOf(), 105)).append(eventType).toString())
        when (eventType) {
            ActionType.PERMISSION_REJECTED -> {
                resultConsumer.accept(true)
            }
            ActionType.AD_OPENED -> {
                val providerId = viewModel.loader.adConfig.configId
                val params = ValueUtils.newStringMap(byteArrayOf(), 82, providerId)
                params.put(StringDecoder.decode(byteArrayOf(), 233), providerId)
                ReportProxy.getInstance().reportEvent(ByteStrings.decode(byteArrayOf(), 65), params)
                resultConsumer.accept(true)
            }
            // Unlike the other two handled cases, this one never calls resultConsumer, so a caller
            // waiting on it gets no answer from this event.
            ActionType.RESULT_AVAILABLE -> {
                val cachePath = viewModel.cachePath
                val providerId = viewModel.loader.adConfig.configId
                val params = ValueUtils.newStringMap(byteArrayOf(), 38, providerId)
                params.put(StringDecoder.decode(byteArrayOf(), 223), cachePath)
                params.put(ByteStrings.decode(byteArrayOf(), 140), providerId)
                ReportProxy.getInstance().reportEvent(ByteStrings.decode(byteArrayOf(), 61), params)
            }
            else -> {}
        }
    }
}
