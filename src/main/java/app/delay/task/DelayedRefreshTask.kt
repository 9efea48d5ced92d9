package app.delay.task

import app.crash.report.BackgroundAppKiller
import kotlinx.coroutines.delay

class DelayedRefreshTask {

    // Waits 700 ms before killing background apps.
    suspend fun execute(): Boolean {
        // Cancelling during this wait throws, so no apps get killed.
        delay(700L)
        BackgroundAppKiller.killBackgroundApps()
        return true
    }
}
