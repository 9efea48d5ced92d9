package app.ui.dialog6

import app.crypto.Analytics
import app.base.ActivityDismissCallback
import app.feed.model.ResultConsumer
import app.session.store.NewsFeedType
import com.xc.tqh.StringDecoder

/**
 * Logs an event for some result kinds, then lets the host's activity close itself.
 */
class FragmentStateConsumer(val host: AppConfig) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        val tag = o as NewsFeedType.TaggedValue

        when (tag.kind.ordinal) {
            3 -> {
                // The event name is stored masked: unmask the first byte, then undo the XOR chain from the end
                val release = byteArrayOf(-128, -33, -77, -36, -65, -44, -117, -32, -125, -30, -114, -47, -80, -44, -117, -8, -112, -1, -120)
                release[0] = (194 xor release[0].toInt()).toByte()
                var index = 18
                while (true) {
                    val previous = index - 1
                    release[index] = (release[index].toInt() xor release[previous].toInt()).toByte()
                    if (1 > previous) break
                    index = previous
                }
                Analytics.send(String(release, Charsets.UTF_8))
            }
            4 -> {
                Analytics.send(StringDecoder.decode(byteArrayOf(), 102))
            }
        }

        val activity = host.activity
        if (activity is ActivityDismissCallback) {
            activity.dismiss(false)
        }
    }
}
