package app.coroutine.delay

import app.feed.model.ResultConsumer
import kotlin.Result
import kotlin.coroutines.Continuation

class ContinuationResumer(
    val continuation: Continuation<Boolean>
) : ResultConsumer<Any?> {

    override fun accept(result: Any?) {
        // The delivered value is ignored; the waiting coroutine always resumes with true.
        continuation.resumeWith(Result.success(true))
    }
}
