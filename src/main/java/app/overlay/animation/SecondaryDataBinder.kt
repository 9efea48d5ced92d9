package app.overlay.animation

import app.animation.core.AnimationListenerSet
import app.animation.core.KvConsumer

/**
 * Stores the delivered [AnimationListenerSet] in [LiveWallpaperService.WallpaperEngine.lowTrack].
 */
class SecondaryDataBinder(
    private val state: LiveWallpaperService.WallpaperEngine,
) : KvConsumer {
    override fun accept(track: Any) {
        state.lowTrack = track as AnimationListenerSet
    }
}
