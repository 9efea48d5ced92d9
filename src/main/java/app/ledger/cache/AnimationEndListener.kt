/*
 * Wraps a lambda as an animator listener that runs it after the base end handling.
 */
package app.ledger.cache

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onEnd()
    }
}
