package app.lifecycle.await

import androidx.lifecycle.Lifecycle
import app.lifecycle.util.LifecycleTaskQueue
import app.lifecycle.util.LockFreeNode

class ResumeNode(val holder: LifecycleTaskQueue) : LockFreeNode() {
    override fun resumeValue(): Any = holder

    // Rebinds the queue when its owner's lifecycle changed, draining it right away if already resumed.
    override fun onAttach(state: Any?) {
        val currentLifecycle = holder.owner.lifecycle
        if (currentLifecycle != holder.observer.lifecycleRef?.get()) {
            holder.bindLifecycle(holder.owner)
            if (holder.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                holder.drain()
            }
        }
    }

    override fun onDetach(state: Any?) {}
}
