package app.dispatch.action

import app.feed.model.ResultConsumer
import app.lifecycle.log.EventLog
import app.lifecycle.util.ByteStrings
import app.ui.overlay.model.TaggedValue
import com.common.text.TextDecoder

class ActionConsumer(@JvmField val host: BaseBuilder) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        val tagged = value as TaggedValue
        // Only the kinds at ordinals 3 and 4 are logged; every other kind is ignored.
        when (tagged.kind.ordinal) {
            3 -> EventLog.log(byteArrayOf(), 122, TextDecoder.decode(byteArrayOf(), 140), host.session().profile().label)
            4 -> EventLog.log(byteArrayOf(), 23, ByteStrings.decode(byteArrayOf(), 52), host.session().profile().label)
            else -> {}
        }
    }
}
