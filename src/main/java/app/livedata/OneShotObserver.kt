/*
 * Wraps an observer and swallows only the first onChanged; getAndSet flips pending atomically, so
 * every later value is forwarded.
 */
package app.livedata

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class OneShotObserver<T>(val observer: Observer<T>) : Observer<T> {

    val pending = AtomicBoolean(true)

    override fun onChanged(t: T) {
        if (pending.getAndSet(false).not()) {
            observer.onChanged(t)
        }
    }
}
