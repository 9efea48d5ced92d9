package app.overlay.animation

import com.airbnb.lottie.LottieComposition as AnimationListenerSet
import com.airbnb.lottie.LottieListener as KvConsumer

/**
 * Stores the delivered [AnimationListenerSet] in [LiveWallpaperService.WallpaperEngine.highNow].
 */
class ResultCallback(
    private val state: LiveWallpaperService.WallpaperEngine,
) : KvConsumer<AnimationListenerSet> {
    override fun onResult(track: AnimationListenerSet) {
        state.highNow = track
    }
}
