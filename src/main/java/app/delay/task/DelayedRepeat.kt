/*
 * Suspends the calling coroutine for 700 milliseconds, then returns true.
 */
package app.delay.task

import kotlinx.coroutines.delay

internal class DelayedRepeat {

    suspend operator fun invoke(): Boolean {
        // Cancelling the coroutine during this wait throws instead of returning.
        delay(700L)
        return true
    }

}
