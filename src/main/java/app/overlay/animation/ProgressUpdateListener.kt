package app.overlay.animation

import android.animation.ValueAnimator

class ProgressUpdateListener(
    private val state: LiveWallpaperService.WallpaperEngine,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue
        if (animatedValue is Int) {
            state.level = animatedValue
        }
    }
}
