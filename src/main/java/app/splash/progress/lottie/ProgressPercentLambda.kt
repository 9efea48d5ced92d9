/*
 * Shows reported progress as a percentage with a status line.
 */
package app.splash.progress.lottie

import app.ui.binding3.LottieFragmentBinding
import com.xc.tqh.StringDecoder

class ProgressPercentLambda(private val binding: LottieFragmentBinding) : Function1<Any?, Unit> {
    override fun invoke(percent: Any?) {
        // Fails on null or non-Number input, and 42.9 truncates to 42%.
        val percentage = (percent as Number).toInt()
        binding.percentText.text = "$percentage%"
        binding.statusText.text = StringDecoder.decode(byteArrayOf(), 207)
    }
}
