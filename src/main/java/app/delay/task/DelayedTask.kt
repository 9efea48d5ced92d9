/*
 * Suspending task that kills background apps, waits 700 ms, then always reports true.
 */
package app.delay.task

import app.crash.report.BackgroundAppKiller
import kotlinx.coroutines.delay

class DelayedTask : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
        BackgroundAppKiller.killBackgroundApps()
        // Suspends the coroutine without blocking its thread.
        delay(700)
        return true
    }
}
