/*
 * Once a Lottie composition loads, walks the key paths the view resolves for a decoded pattern and
 * logs each one. A color callback is attached to each path that matches either of two decoded
 * names at the given depth.
 */
package app.ui.media

import app.log.Log2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieProperty
import app.lottie.core.LottieValueCallbackAdapter
import com.airbnb.lottie.model.KeyPath
import app.security.crypto.string.codec.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.xc.tqh.TextDecoder

class LottieColorApplier(
    val animationView: LottieAnimationView, val repeatCount: Int?
) : LottieOnCompositionLoadedListener {

    override fun onCompositionLoaded(composition: LottieComposition?) =
        animationView.resolveKeyPath(KeyPath(TextDecoder.decode(byteArrayOf(), 10))).forEach { target ->
                Log2.logFormattedWarn(TextDecoder.decode(byteArrayOf(), 212), TextDecoder.decode(byteArrayOf(), 36) + target)
                // Paths that match neither name are only logged.
                when  {
                    target.matches(TextDecoder.decode(byteArrayOf(), 76) , 2) ||
                            target.matches(StringDecoder.decode(byteArrayOf(), 177) , 1) ->  {
                        // Each matching path gets its own adapter, which wraps an AdListener built
                        // from repeatCount; repeatCount may be null.
                        animationView.addValueCallback(
                            target,
                            LottieProperty.COLOR,
                            LottieValueCallbackAdapter(animationView, AdListener(repeatCount))
                        )
                    }
                }
            };

}
