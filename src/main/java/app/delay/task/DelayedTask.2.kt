/*
 * Suspends the caller for 700 ms without blocking, then returns true.
 */
package app.delay.task

import kotlinx.coroutines.delay

class DelayedTask {
    suspend fun run(): Any? {
        // Cancellation during this wait throws instead of returning.
        delay(700)

        return true
    }
}
