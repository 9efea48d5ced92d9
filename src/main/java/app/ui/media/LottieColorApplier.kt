package app.ui.media

import app.log.Log2
import app.lottie.core.LottieComposition
import app.lottie.core.LottieOnCompositionLoadedListener
import app.lottie.core.LottieProperty
import app.lottie.core.LottieValueCallbackAdapter
import app.lottie.core.model.KeyPath
import app.security.crypto.string.codec.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.xc.tqh.TextDecoder

class LottieColorApplier(
    val animationView: LottieAnimationView, val repeatCount: Int?
) : LottieOnCompositionLoadedListener {

    override fun onCompositionLoaded(composition: LottieComposition?) =
        animationView.lottieDrawable.resolveKeyPath(KeyPath(TextDecoder.decode(byteArrayOf(), 10))).forEach { target ->
                Log2.logFormattedWarn(TextDecoder.decode(byteArrayOf(), 212), TextDecoder.decode(byteArrayOf(), 36) + target)
                when  {
                    target.matches(TextDecoder.decode(byteArrayOf(), 76) , 2) ||
                            target.matches(StringDecoder.decode(byteArrayOf(), 177) , 1) ->  {
                        animationView.lottieDrawable.addValueCallback(
                            target,
                            LottieProperty.COLOR,
                            LottieValueCallbackAdapter(animationView, AdListener(repeatCount))
                        )
                    }
                }
            };

}
