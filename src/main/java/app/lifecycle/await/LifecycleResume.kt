/*
 * Lets a coroutine suspend until a block queued on an ActionHandler's task queue resumes it.
 * `awaitResume` schedules its Awaitable right away. Its `awaitValue` gets the handler's queue
 * through `getOrCreateHolder` and enqueues the block with a holder around the continuation.
 */
package app.lifecycle.await

import app.lifecycle.core.AwaitScheduler
import app.lifecycle.util.ActionHandler
import app.lifecycle.util.LifecycleTaskQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

// Returns the handler's queue, publishing a new one via CAS when none is set yet.
internal fun getOrCreateHolder(handler: ActionHandler): LifecycleTaskQueue {
    var holder: LifecycleTaskQueue
    while (true) {
        val existing = handler.queue.get()
        if (existing is LifecycleTaskQueue) {
            holder = existing
            break
        } else {
            holder = LifecycleTaskQueue(handler)
            // If this CAS loses to another thread, the loop rereads `handler.queue` and returns
            // the winner's queue, so every caller ends up sharing one queue.
            if (handler.queue.compareAndSet(null, holder)) break
        }
    }
    return holder
}

internal fun awaitResume(
    handler: ActionHandler,
    scheduler: AwaitScheduler,
    block: (Continuation<Boolean>) -> Unit
): AwaitScheduler.Awaitable {
    return object : AwaitScheduler.Awaitable {
        override suspend fun awaitValue(): Boolean = suspendCoroutine { continuation ->
            val holder = AwaitScheduler.ContinuationHolder(continuation)
            val queue = getOrCreateHolder(handler)
            queue.enqueue(Runnable { block(holder) })
        }
    }.also { scheduler.schedule(it) }
}
