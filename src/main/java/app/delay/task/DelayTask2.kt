/*
 * Suspends the calling coroutine briefly, then always returns true.
 */
package app.delay.task

import kotlinx.coroutines.delay

class DelayTask2 {
    suspend fun run(): Boolean {
        // Waits 700 ms without blocking the thread.
        delay(700)
        return true
    }
}
