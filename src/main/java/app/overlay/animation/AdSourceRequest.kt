package app.overlay.animation

import android.animation.Animator

/**
 * Slides the panel in over [width] pixels while the touch effect plays; when it ends, redraws the ball
 * and sends the wallpaper broadcast.
 */
class AdSourceRequest(
    private val state: LiveWallpaperService.WallpaperEngine,
    private val width: Int,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        state.slowThread.setIntValues(0, width)
        state.slowThread.start()
    }

    override fun onAnimationEnd(animation: Animator) {
        state.slowThread.cancel()
        state.slideOffset = 0
        state.drawCurrentFrame()
        state.sendWallpaperBroadcast()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
