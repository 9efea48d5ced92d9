/*
 * Suspends a caller until a block queued on a registry-wide task queue resumes it with a Boolean.
 * The `await` function builds an Awaitable and hands it to the scheduler at once. When
 * `awaitValue` runs, it finds or publishes the registry's queue, then enqueues the block with a
 * holder that wraps the coroutine's continuation.
 */
package app.lifecycle.await

import app.lifecycle.core.AwaitScheduler
import app.lifecycle.util.ConstantRegistry
import app.lifecycle.util.LifecycleTaskQueue
import app.lifecycle.util.LockFreeNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

fun await(
    registry: ConstantRegistry,
    scheduler: AwaitScheduler,
    block: (Continuation<Boolean>) -> Unit
): AwaitScheduler.Awaitable {
    return object : AwaitScheduler.Awaitable {
        override suspend fun awaitValue(): Boolean = suspendCoroutine { continuation ->
            val holder = AwaitScheduler.ContinuationHolder(continuation)
            var queue: LifecycleTaskQueue
            var node: ResumeNode
            // Reuse the queue already published on the registry, or publish a new one via CAS.
            while (true) {
                val state = registry.internalLifeQueue.get()
                when (state) {
                    is LockFreeNode -> {
                        queue = state.resumeValue() as LifecycleTaskQueue
                        break
                    }

                    else -> {
                        queue = LifecycleTaskQueue(registry)
                        node = ResumeNode(queue)
                    }
                }
                // A failed CAS means another caller published a node first, so the loop rereads
                // the registry and reuses that queue, dropping the one just built.
                if (registry.internalLifeQueue.compareAndSet(null, node)) break
            }
            queue.enqueue(Runnable { block(holder) })
        }
    }.also { scheduler.schedule(it) }
}
