package app.dispatch.action

import app.feed.event.StatusEvent
import app.feed.model.ResultConsumer
import app.util.log.EventLog
import app.util.text.StringCodec
import com.xc.text.Strings

class EventReporter(private val source: AppInfoFragment) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        val event = o as StatusEvent
        // Only the fourth and fifth status constants are reported
        when (event.status.ordinal) {
            3 -> {
                val label = Strings.decode(byteArrayOf(), 223)
                val name = source.getState().getItem().name
                EventLog.write(byteArrayOf(), 190, label, name)
            }
            4 -> {
                val label = StringCodec.decode(byteArrayOf(), 164)
                val name = source.getState().getItem().name
                EventLog.write(byteArrayOf(), 23, label, name)
            }
        }
    }
}
