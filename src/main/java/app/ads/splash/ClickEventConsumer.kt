package app.ads.splash

import app.feed.model.ResultConsumer
import app.ui.overlay.model.TaggedValue
import app.common.text.TextDecoder

/**
 * Logs each event and passes true on to [action] for event kinds at ordinal 2 or 7.
 */
class ClickEventConsumer(private val action: ResultConsumer<Boolean>) : ResultConsumer<TaggedValue<*>> {
    override fun accept(evt: TaggedValue<*>) {
        RouteTarget.logger().log(TextDecoder.decode(byteArrayOf(), 244) + evt.kind)
        val ordinal = evt.kind.ordinal
        if (ordinal == 2 || ordinal == 7) {
            action.accept(true)
        }
    }
}
