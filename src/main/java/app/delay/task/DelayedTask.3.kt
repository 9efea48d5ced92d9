/*
 * Suspends the calling coroutine for 700 milliseconds, then returns true.
 */
package app.delay.task

import kotlinx.coroutines.delay

suspend fun DelayedTask():Boolean{
    // Cancelling the coroutine here throws instead of returning.
    delay(700)
    return true
}
