/*
 * Suspends the calling coroutine for 700 milliseconds, then returns true.
 */
package app.delay.task

import kotlinx.coroutines.delay

suspend fun delayTask(): Boolean {
    // Cancellation throws here, so the function never returns false.
    delay(700)
    return true
}
