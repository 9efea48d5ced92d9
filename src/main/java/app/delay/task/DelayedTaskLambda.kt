package app.delay.task

import kotlinx.coroutines.delay

class DelayedTaskLambda {
    // Waits 700 ms, then reports completion.
    suspend operator fun invoke(): Boolean {
        // Cancelling during this wait throws, so true never returns early.
        delay(700)
        return true
    }
}
