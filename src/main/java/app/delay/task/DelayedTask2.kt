/*
 * Suspends the calling coroutine for 700 milliseconds without blocking its thread, then returns
 * true.
 */
package app.delay.task

import kotlinx.coroutines.delay

internal class DelayedTask2 {

    suspend fun invokeSuspend(): Boolean {
        delayedTask()
        return true
    }

    private suspend fun delayedTask() {
        delay(700)
    }
}
