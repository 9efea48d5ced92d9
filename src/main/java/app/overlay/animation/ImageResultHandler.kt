/*
 * Receives a loaded Lottie composition, installs it on enableDrawable and starts playback at once.
 */
package app.overlay.animation

import com.airbnb.lottie.LottieComposition as AnimationListenerSet
import com.airbnb.lottie.LottieListener as KvConsumer

class ImageResultHandler(
    private val state: LiveWallpaperService.WallpaperEngine,
) : KvConsumer<AnimationListenerSet> {
    override fun onResult(result: AnimationListenerSet) {
        result as AnimationListenerSet
        state.enableDrawable.setComposition(result)
        state.enableDrawable.playAnimation()
    }
}
