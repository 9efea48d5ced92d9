/*
 * Sets up the animation, passing true, only when the fragment's autoPlay is off; otherwise it does
 * nothing.
 */
package app.splash.progress.lottie

import app.ui.binding3.LottieFragmentBinding

class ShowProgressLambda(
    private val fragment: LottieDemoFragment,
    private val binding: LottieFragmentBinding
) : Function0<Unit> {
    override fun invoke() {
        if (!fragment.autoPlay) {
            LottieDemoFragment.setupAnimation(fragment, binding, true)
        }
    }
}
