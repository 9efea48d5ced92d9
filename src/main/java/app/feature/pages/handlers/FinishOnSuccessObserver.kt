/*
 * Observer that closes the host's activity when the received flag passes the matcher check, then
 * posts false to the shared finish event.
 */
package app.feature.pages.handlers

import androidx.lifecycle.Observer
import app.support.check.BooleanMatcher
import app.ui.viewmodel.FinishSignal

class FinishOnSuccessObserver(private val host: FragmentHost) : Observer<Any> {

    override fun onChanged(p0: Any?) {
        val signal = p0 as Boolean?
        if (BooleanMatcher.matches(byteArrayOf(), 91, signal)) {
            // requireActivity throws if the fragment is not attached when the signal arrives.
            host.requireActivity().finish()
            // Posting from any thread is allowed here, since postValue hands the update to the
            // main thread.
            FinishSignal.finishEvent.postValue(false)
        }
    }
}
