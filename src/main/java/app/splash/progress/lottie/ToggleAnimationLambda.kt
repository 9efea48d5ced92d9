/*
 * Swaps to the toggle animation: sets up with false, hides and stops animationView, and starts or
 * resumes toggleView.
 */
package app.splash.progress.lottie

import android.view.View
import app.ui.binding3.LottieFragmentBinding

class ToggleAnimationLambda(
    private val fragment: LottieDemoFragment,
    private val binding: LottieFragmentBinding
) : Function0<Unit> {
    override fun invoke() {
        LottieDemoFragment.setupAnimation(fragment, binding, false)
        binding.animationView.visibility = View.GONE
        // Nonzero progress resumes from the current frame instead of restarting at 0.
        if (binding.toggleView.progress > 0.0F) {
            binding.toggleView.resumeAnimation()
        } else {
            binding.toggleView.playAnimation()
        }
        if (binding.animationView.isAnimating()) {
            binding.animationView.cancelAnimation()
        }
    }
}
