/*
 * Logs each incoming tagged result with a suffix rebuilt at run time from a byte table, then acts
 * on the ordinal of its kind: two ordinals recycle the registry and one hands the kind to the
 * registry's consumer.
 */
package app.fragment.host

import app.ui.overlay.model.TaggedValue
import app.feed.model.ResultConsumer
import app.log.Log2
import com.xc.tqh.StringDecoder

class AdViewModel(
    @JvmField val registry: ConstantRegistry,
) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        // Any input that is not a TaggedValue, null included, makes this cast throw before
        // anything is logged.
        val tagged = value as TaggedValue

        val suffixBytes = byteArrayOf(-17, -121, -24, -97, -57, -66, -58)
        // Undo the chained xor, last byte first, then the key on the first byte
        for (index in 6 downTo 1) {
            suffixBytes[index] = (suffixBytes[index].toInt() xor suffixBytes[index - 1].toInt()).toByte()
        }
        suffixBytes[0] = (156 xor suffixBytes[0].toInt()).toByte()

        Log2.enabledLog().taggedLog(
            buildString {
                append(StringDecoder.decode(byteArrayOf(), 25))
                append(tagged)
                append(':')
                append(String(suffixBytes, Charsets.UTF_8))
            },
        )

        // Ordinals other than 4, 6 and 7 do nothing beyond the log line.
        when (tagged.kind.ordinal) {
            4 -> registry.recycle()
            6 -> registry.recycle()
            7 -> registry.kindConsumer.accept(tagged.kind)
        }
    }
}
