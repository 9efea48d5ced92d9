/*
 * Callback that sets the title text and pauses the main animation only if it is running, so the
 * animation keeps its current frame.
 */
package app.splash.progress.lottie

import app.common.text.codec.bytes.ByteStrings
import app.ui.binding3.LottieFragmentBinding

class ShowLoadingAction(
  val binding: LottieFragmentBinding
) : Function0<Unit> {
  override fun invoke() {
    binding.titleText.text = ByteStrings.decode(byteArrayOf(), 135)
    binding.animationView.run {
      if (isAnimating()) {
        pauseAnimation()
      }
    }
  }
}
