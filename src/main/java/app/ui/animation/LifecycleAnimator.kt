/*
 * Drives a lazily created Animator from lifecycle events: ON_RESUME starts it only when
 * startOnResume is set and it is not already running, and ON_PAUSE cancels a running one.
 * Subclasses build the animator in createAnimator, and stop clears the flag first so later resumes
 * stay idle.
 */
package app.ui.animation

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.lifecycle.LifecycleEventObserver2

import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 * 与生命周期绑定的动画
 *
 */
abstract class LifecycleAnimator constructor(@JvmField val lifecycle: Lifecycle) :
    LifecycleEventObserver2 {

    @JvmField
    var startOnResume = AtomicBoolean(false)

    val animator: Animator by lazy {
        createAnimator()
    }

    abstract fun createAnimator(): Animator

    open fun getLifecycle(): Lifecycle {
        return lifecycle
    }


    /**
     * 停止动画
     */
    fun stop() {
        startOnResume.set(false)
        if (animator.isRunning) {
            animator.end()
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // 恢复生命周期，开启动画
            if (startOnResume.get() && !animator.isRunning) {
                animator.start()
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // 暂停生命周期，关闭动画
            if (animator.isRunning) {
                // cancel leaves the view at its current frame, whereas stop uses end, which jumps
                // to the final values.
                animator.cancel()
            }
        }
    }

}
