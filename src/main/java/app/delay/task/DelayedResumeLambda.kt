/*
 * Supplies a suspending function that suspends 700 milliseconds without blocking its thread, then
 * returns true.
 */
package app.delay.task

import kotlinx.coroutines.delay

class DelayedResumeLambda : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        delay(700L)
        return true
    }
}
