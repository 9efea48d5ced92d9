/*
 * Suspends the caller's coroutine for 700 milliseconds, then always returns true.
 */
package app.delay.task

import kotlinx.coroutines.delay

class DelayedCheck {
    suspend fun run(): Boolean {
        // Cancellation during this wait throws CancellationException instead of returning.
        delay(700)
        return true
    }
}
