/*
 * Holds a suspending lambda that pauses 700 milliseconds without blocking, then reports true.
 */
package app.delay.task

import kotlinx.coroutines.delay

class DelayTask {
    val pause: suspend () -> Boolean = {
        delay(700L)
        true
    }
}
