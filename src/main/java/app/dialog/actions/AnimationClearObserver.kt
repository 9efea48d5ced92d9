/*
 * Observer that clears the loading view's animation on the action dialog whenever a Boolean change
 * fails the ValueUtils.matches check.
 */
package app.dialog.actions

import androidx.lifecycle.Observer
import app.strings.compare.ValueUtils

class AnimationClearObserver(private val fragment: ActionDialogFragment2) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        // The value may be null and is passed to the check as it is, without unboxing.
        if (!ValueUtils.matches(byteArrayOf(), 7, t)) {
            fragment.binding.loadingView.clearAnimation()
        }
    }
}
