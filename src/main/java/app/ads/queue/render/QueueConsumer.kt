package app.ads.queue.render

import app.feed.model.ResultConsumer
import app.util.value.ValueUtils

// Calls isReady() on the render creator when the reported value passes the check.
class QueueConsumer(val renderCreator: RenderCreator) : ResultConsumer<Any?> {
    override fun accept(obj: Any?) {
        if (ValueUtils.Checks.matches(byteArrayOf(), 251, obj as Boolean?)) {
            renderCreator.isReady()
        }
    }
}
