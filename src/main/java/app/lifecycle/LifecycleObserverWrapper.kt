/*
 * Forwards each lifecycle event to a wrapped observer while comparing equal to that observer.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverWrapper(private val observer: LifecycleEventObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        observer.onStateChanged(source, event)
    }

    /**
     * Equal to itself, to the wrapped instance, or to another wrapper of that same instance; since
     * hashCode comes from the wrapped observer, a hash lookup with the raw observer finds the
     * wrapper.
     */
    override fun equals(other: Any?): Boolean =
        other === this || other === observer || (other is LifecycleObserverWrapper && other.observer === observer)

    override fun hashCode(): Int = observer.hashCode()
}
