/*
 * Suspends 700 milliseconds without blocking, then always returns true.
 */
package app.delay.task

import kotlinx.coroutines.delay

class DelayedBooleanTask {
    /**
     * Callers invoke an instance directly, from a coroutine.
     */
    suspend operator fun invoke(): Boolean {
        delay(700)
        return true
    }
}
