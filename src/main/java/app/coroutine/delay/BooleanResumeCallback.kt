package app.coroutine.delay

import app.feed.model.ResultConsumer
import kotlin.coroutines.Continuation

class BooleanResumeCallback(
    private val continuation: Continuation<Boolean>,
) : ResultConsumer<Any?> {
    override fun accept(result: Any?) {
        // The delivered value must be a Boolean, but the continuation is always resumed with true.
        result as Boolean?
        continuation.resumeWith(Result.success(true))
    }
}
