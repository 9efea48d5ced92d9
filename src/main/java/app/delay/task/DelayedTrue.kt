package app.delay.task

import kotlinx.coroutines.delay

// Waits 700 ms, then reports true.
internal val DelayedTrue: suspend () -> Boolean = {
    true
        .also { delay(700) }
}
