/*
 * Suspends the calling coroutine for 700 milliseconds without blocking, then returns true.
 */
package app.delay.task

import kotlinx.coroutines.delay

class DelayedTrueTask {
    suspend fun started(): Boolean {
        delay(700)
        return true
    }
}
