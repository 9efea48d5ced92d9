package app.ads.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ValuePoller(private val owner: ActionLauncher) {
    // Polls every 100 ms until the owner's result has been set.
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        while (owner.resultLiveData.value == null) {
            delay(100)
        }
        // Always returns true; otherwise only cancellation during delay ends the wait.
        return true
    }
}
