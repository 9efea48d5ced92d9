package app.feed.model

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An [Observer] that skips the first change it receives and passes every later one on to [delegate].
 */
class SingleEventObserver<T>(private val delegate: Observer<T>) : Observer<T> {
    private val pending = AtomicBoolean(true)

    override fun onChanged(value: T) {
        if (!pending.getAndSet(false)) {
            delegate.onChanged(value)
        }
    }
}
