/*
 * Holds Runnables until the owner is at least RESUMED, then runs them in FIFO order on the calling
 * thread. enqueue adds each task under a lock on pendingTasks and drains at once if the owner is
 * already resumed. Otherwise the QueueObserver, passed to DimenUtils.bindObserver during
 * construction, drains the queue on each onResume. The isDraining flag lets only one drain loop
 * run at a time. That loop keeps polling until the list is empty, so tasks added meanwhile also
 * run in it.
 */
package app.lifecycle.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.feed.callback.DimenUtils
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class LifecycleTaskQueue(
    val owner: LifecycleOwner
) {

    val pendingTasks = LinkedList<Runnable>()
    val isDraining = AtomicBoolean(false)
    val observer = QueueObserver()

    init {
        bindLifecycle(owner)
    }

    // ========================================
    // PUBLIC API
    // ========================================

    fun enqueue(runnable: Runnable) {
        synchronized(pendingTasks) {
            pendingTasks.add(runnable)
        }

        // Below RESUMED, the task stays queued until the observer's onResume drains it.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            drain()
        }
    }

    fun bindLifecycle(owner: LifecycleOwner) {

        val lifecycle = owner.lifecycle

        DimenUtils.bindObserver(lifecycle, observer)

        observer.lifecycleRef = if (lifecycle != null) {
            WeakReference(lifecycle)
        } else {
            observer.lifecycleRef?.clear()
            null
        }
    }

    // Runs and removes queued tasks one by one; does nothing if a drain is already in progress.
    fun drain() {

        // A second caller, from another thread or from inside a running task, returns here, and
        // the running loop picks up its task.
        if (!isDraining.compareAndSet(false, true)) return

        if (synchronized(pendingTasks) { pendingTasks.isNotEmpty() }) {

            while (true) {
                val task: Runnable? = try {
                    synchronized(pendingTasks) {
                        pendingTasks.poll()
                    }
                } catch (e: Exception) {
                    null
                }

                if (task == null) {
                    break
                }
                task.run()
            }
        }

        // Clearing the flag lets the next enqueue or onResume start a new drain.
        isDraining.compareAndSet(true, false)
    }

    inner class QueueObserver : LifecycleObserver2 {

        var lifecycleRef: WeakReference<Lifecycle>? = null

        override fun onStart(owner: LifecycleOwner) {
            DimenUtils.dispatchStart(this, owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            DimenUtils.dispatchStop(this, owner)
        }

        override fun onCreate(owner: LifecycleOwner) {}

        override fun onResume(owner: LifecycleOwner) {
            DimenUtils.dispatchResume(this, owner)
            drain()
        }

        override fun onPause(owner: LifecycleOwner) {
            DimenUtils.dispatchPause(this, owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }
    }
}
