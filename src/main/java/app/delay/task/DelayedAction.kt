/*
 * Calls BackgroundAppKiller.killBackgroundApps, suspends 700 milliseconds, then always returns
 * true.
 */
package app.delay.task

import app.crash.report.BackgroundAppKiller
import kotlinx.coroutines.delay

class DelayedAction {
    suspend fun execute(): Any {
        BackgroundAppKiller.killBackgroundApps()
        // Suspends the coroutine rather than blocking its thread.
        delay(700L)
        return true
    }
}
