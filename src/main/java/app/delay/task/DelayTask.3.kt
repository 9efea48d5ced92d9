package app.delay.task

import kotlinx.coroutines.delay

/**
 * Waits 700 ms, then reports success.
 */
val delayTask: suspend () -> Boolean = {
    delay(700L)
    true
}
