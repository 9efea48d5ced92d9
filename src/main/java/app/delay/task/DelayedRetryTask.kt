package app.delay.task

import kotlinx.coroutines.delay

/**
 * Cancelling during the wait throws rather than returning; run never yields false.
 */
internal class DelayedRetryTask {
    // Waits 700 ms, then reports success.
    val run: suspend () -> Boolean = {
        delay(700L)
        true
    }
}
