/*
 * Creates a WobbleAnimator for the target view on the given lifecycle, sets it to start on the
 * next ON_RESUME with no delay, hands it and that lifecycle to DimenUtils.observe, and returns it.
 */
package app.ui.animation

import android.view.View

import androidx.lifecycle.Lifecycle

import app.feed.callback.DimenUtils
import app.lifecycle.LifecycleObserverWrapper

/**
 *
 * 动画绑定
 *
 *
 */
object AnimatorBinder {
    @JvmStatic
    fun bind(target: View, lifecycle: Lifecycle): LifecycleAnimator {
        val wobbleAnimator = WobbleAnimator(lifecycle, target).apply {
            startOnResume.set(true)
            animator.startDelay = 0
        }
        wobbleAnimator.getLifecycle().removeObserver(LifecycleObserverWrapper(wobbleAnimator))
        DimenUtils.observe(wobbleAnimator.getLifecycle(), wobbleAnimator)
        return wobbleAnimator
    }
}
