/*
 * Hands a fragment result back to a suspended coroutine: it builds a toast over the owning
 * ConfigStore's media view, starts the helper flow with a ToastShower, then resumes the
 * continuation.
 */
package app.ads.loader

import androidx.fragment.app.Fragment
import app.feed.model.FragmentCallback
import app.ui.toast.ToastFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResultCallback(
    val fragment: ConfigStore,
    val continuation: Continuation<Boolean?>
) : FragmentCallback<Fragment, Boolean?, Boolean?> {
    override fun onResult(
        fragment: Fragment, cancellable: Boolean?, other: Boolean?
    ) {
        // The work is done on the owning fragment, not on the fragment passed in
        val activity = this.fragment.requireActivity()
        val toast = ToastFactory.createToast(
            context = activity, parent = this.fragment.helper.target.binding().mediaView
        )
        // ToastShower is given the same continuation that this callback resumes below.
        this.fragment.helper.startFlow(true, this.fragment.requireActivity(), ToastShower(
            fragment = this.fragment,
            toast = toast,
            continuation = continuation
        ))
        // The caller receives cancellable unchanged, so a null result resumes it with null.
        continuation.resume(cancellable)
    }
}
