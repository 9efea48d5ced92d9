/*
 * Static helper that registers an observer by calling addObserver on the given Lifecycle.
 */
package app.support.android.arch.lifecycle.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object LifecycleExt {
    @JvmStatic
    fun attach(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }
}
