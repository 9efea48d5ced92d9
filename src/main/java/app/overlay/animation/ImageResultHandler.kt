package app.overlay.animation

import app.animation.core.AnimationListenerSet
import app.animation.core.KvConsumer

class ImageResultHandler(
    private val state: LiveWallpaperService.WallpaperEngine,
) : KvConsumer {
    override fun accept(result: Any) {
        result as AnimationListenerSet
        state.titleView.setAnimation(result)
        state.titleView.playAnimation()
    }
}
