package app.activity.tracking

import app.ads.holder.ActivityInfo2
import app.feed.model.ResultCallback

/** Forwards an activity info and its state string to the [ViewSession]. */
class ActivityEventConsumer(private val eventSink: ViewSession): ResultCallback<Any?, Any?> {
    override fun accept(info: Any?, state: Any?) {
        eventSink.setState(info as ActivityInfo2, state as String)
    }
}
