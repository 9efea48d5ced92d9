package app.ads.loader

import app.core.scheduler.AwaitScheduler
import kotlinx.coroutines.CoroutineScope

// Coroutine block that suspends until the scheduler's await completes.
internal fun awaitBlock(owner: AwaitScheduler): suspend CoroutineScope.() -> Unit = {
    owner.await()
}
