/*
 * A Closeable that disposes its LifecycleDisposable when closed.
 */
package app.viewmodel.base2

import app.lifecycle.binding.rx.LifecycleDisposable

import java.io.Closeable

class AutoDisposable(private val delegate: LifecycleDisposable) : Closeable {
    override fun close() {
        delegate.dispose()
    }
}
