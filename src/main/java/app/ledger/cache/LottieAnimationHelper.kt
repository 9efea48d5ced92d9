package app.ledger.cache

import androidx.annotation.RawRes
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView

object LottieAnimationHelper {
    /**
     * Shows the view, loads the animation with the given repeat count
     * and runs [onEnd] when the animation ends.
     */
    fun playAnimation(
        view: LottieAnimationView,
        @RawRes animationResId: Int,
        repeatCount: Int,
        onEnd: () -> Unit
    ) {
        view.isVisible = true
        view.setAnimation(animationResId)
        view.repeatCount = repeatCount
        view.repeatMode = 1

        view.addAnimatorListener(AnimationEndListener(onEnd))

    }

    /**
     * Continues the animation one way when it has progress,
     * and another way when it is still at the start.
     */
    fun toggleAnimation(view: LottieAnimationView) {
        if (view.progress > 0) {
            view.resumeAnimation()
        } else {
            view.playAnimation()
        }
    }
}
