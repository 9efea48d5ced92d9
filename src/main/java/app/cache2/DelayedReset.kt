/*
 * Waits 2000 ms without blocking a thread, then refreshes the stored controller.
 */
package app.cache2

import app.feature.web.core.event.Refreshable
import kotlinx.coroutines.delay

class DelayedReset(
    val controller: Refreshable,
) {
    suspend fun run() {
        delay(2000)
        controller.refresh()
    }
}
