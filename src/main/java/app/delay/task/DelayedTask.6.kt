package app.delay.task

import kotlinx.coroutines.delay

// Suspends for 700 ms, then reports completion with true.
class DelayedTask : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // Cancellation during the delay throws instead of ever returning true.
        delay(700L)
        return true
    }
}
