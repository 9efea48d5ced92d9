/*
 * Ignores setValue calls whose value equals the current one, so observers skip repeats.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

class DistinctLiveData<T> : MutableLiveData<T>() {
    override fun setValue(value: T?) {
        if (value == getValue()) {
            return
        }
        super.setValue(value)
    }
}
