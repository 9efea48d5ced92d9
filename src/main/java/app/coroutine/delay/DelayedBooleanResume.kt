package app.coroutine.delay

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay

class DelayedBooleanResume(
    private val resultContinuation: Continuation<Boolean>
) {
    // Waits one second, then resumes the waiting caller with true.
    suspend fun run() {
        delay(1000L)
        // A continuation may be resumed only once, so call run once.
        resultContinuation.resume(true)
    }
}
