/*
 * Runs one delayed action on the owner fragment without blocking a thread.
 */
package app.polling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟 5 秒后切到主线程调用 owner.openExternalLink()
 */
class PollingTask(private val owner: LottieSplashFragment) {

    suspend fun run(scope: CoroutineScope) {
        // Cancellation during this wait ends run before openExternalLink is called.
        delay(5_000)
        // 切到主线程执行
        withContext(Dispatchers.Main) {
            owner.openExternalLink()
        }
    }
}
