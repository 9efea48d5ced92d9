package app.event.dispatch2

import app.feed.model.ResultConsumer
import app.binding.switchmap.ProcessLookup
import app.lifecycle2.AdapterFactory
import app.ui.overlay.model.TaggedValue
import com.xc.tqh.StringDecoder

class EventDispatcher(val delegate: AdapterFactory) : ResultConsumer<Any> {

    override fun accept(taggedValue: Any) {
        val tv = taggedValue as TaggedValue
        // Only the kinds at these ordinals are acted on; all others are just logged.
        when (tv.kind.ordinal) {
            4 -> delegate.dismiss()
            6 -> delegate.listener.accept(tv.kind)
            7 -> delegate.dismiss()
        }
        ProcessLookup.getMainProcess().log("", StringDecoder.decode(byteArrayOf(), 189) + tv)
    }

}
