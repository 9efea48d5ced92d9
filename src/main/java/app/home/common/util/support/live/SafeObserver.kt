/*
 * Wraps a LiveData Observer so that an Exception thrown in its onChanged is printed and swallowed.
 */
package app.home.common.util.support.live

import androidx.lifecycle.Observer

class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {

    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
