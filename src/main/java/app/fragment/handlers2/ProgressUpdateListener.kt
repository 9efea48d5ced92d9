/*
 * On each animation frame, saves the animator's Int value as the owner's currentValue. It then
 * passes the previous value and this new value to the host's intercept.
 */
package app.fragment.handlers2

import android.animation.ValueAnimator

class ProgressUpdateListener(
    private val owner: LoadingAnimator,
    private val consumer: PermissionHost,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue
        // Values that are not Int are skipped and nothing is updated.
        if (animatedValue !is Int) {
            return
        }
        owner.currentValue = animatedValue.toLong()
        val l = owner.currentValue
        consumer.intercept(owner.previousValue, l)
    }
}
