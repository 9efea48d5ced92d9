/*
 * Ties a shimmer animation to a lifecycle owner, starting it on the parent screen's binding target
 * at creation and cancelling the holder's animator at destruction.
 */
package app.animation.lifecycle

import androidx.lifecycle.LifecycleOwner
import app.lifecycle.util.LifecycleObserver2
import app.lifecycle2.cards.CardViewHolder
import shimmer.view.ShimmerAnimator

class AnimatorLifecycleObserver(
    private val animatorHolder: ShimmerAnimator,
    private val parentScreen: LoadingFragment
) : LifecycleObserver2 {
    /**
     * The cast throws ClassCastException if the binding is not a CardViewHolder.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Start the animation on the binding's target once the owner is created
        animatorHolder.startShimmer((parentScreen.binding as CardViewHolder).animationTarget)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // With no animator set, the safe call does nothing.
        animatorHolder.animator?.cancel()
    }
}
