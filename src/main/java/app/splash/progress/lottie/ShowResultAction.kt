/*
 * Callback that switches the screen to its result state. It sets autoPlay, sets the status text,
 * hides the title and the main animation, shows the progress container and starts the progress
 * animation.
 */
package app.splash.progress.lottie

import android.view.View
import app.common.text.codec.bytes.ByteStrings
import app.common.util.values.ValueUtils
import app.ui.binding3.LottieFragmentBinding

class ShowResultAction(
  val fragment: LottieDemoFragment,
  val binding: LottieFragmentBinding
) : Function0<Unit> {
  override fun invoke() {
    fragment.autoPlay = true
    binding.statusText.text = ByteStrings.decode(byteArrayOf(), 230)
    // INVISIBLE keeps the title's layout space, while GONE takes the animation view out of the
    // layout.
    binding.titleText.visibility = View.INVISIBLE
    binding.animationView.visibility = View.GONE
    ValueUtils.showView(byteArrayOf(), 28, binding.progressContainer, 0)
    binding.animationView.run {
      if (isAnimating()) {
        cancelAnimation()
      }
    }
    binding.progressAnimation.run {
      // A positive progress means the animation has run before, so it resumes from that point
      // instead of starting over.
      if (progress > 0f)
        resumeAnimation()
      else
        playAnimation()
    }
  }
}
