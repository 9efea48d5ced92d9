/*
 * A Lottie listener with a single job. Any earlier lowNow is overwritten each time a composition
 * is delivered.
 */
package app.overlay.animation

import com.airbnb.lottie.LottieComposition as AnimationListenerSet
import com.airbnb.lottie.LottieListener as KvConsumer

/**
 * Stores the delivered [AnimationListenerSet] in [LiveWallpaperService.WallpaperEngine.lowNow].
 */
class SecondaryDataBinder(
    private val state: LiveWallpaperService.WallpaperEngine,
) : KvConsumer<AnimationListenerSet> {
    override fun onResult(track: AnimationListenerSet) {
        state.lowNow = track as AnimationListenerSet
    }
}
