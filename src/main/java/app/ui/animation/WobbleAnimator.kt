/*
 * Builds an endlessly repeating one-second wobble on the target view, in which scale X and Y dip
 * and swell together while rotation swings back and forth. The base class creates the animator
 * lazily and starts and cancels it on lifecycle events. The lifecycle this class reports is the
 * same one it passes up through the constructor.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.lifecycle.Lifecycle

/**
 *
 * 摇晃的动画
 *
 *
 */
class WobbleAnimator constructor(@JvmField val lifecycle2: Lifecycle, @JvmField val target: View) :
    LifecycleAnimator(lifecycle2) {

    override fun getLifecycle(): Lifecycle {
        return lifecycle2
    }

    override fun createAnimator(): Animator {
        //  X 轴方向的缩放
        val pvhX: PropertyValuesHolder = Keyframe.ofFloat(0f, 1f).run {
            // Keyframe fractions are of each interpolated cycle: scale goes from 1 to 0.9 at 0.25,
            // to 1.1 at 0.5, holds until 0.75 and returns to 1, so the restart has no jump.
            val keyframe1: Keyframe = Keyframe.ofFloat(0.25f, 0.9f)
            val keyframe2: Keyframe = Keyframe.ofFloat(0.5f, 1.1f)
            val keyframe3: Keyframe = Keyframe.ofFloat(0.75f, 1.1f)
            val keyframe4: Keyframe = Keyframe.ofFloat(1f, 1f)
            PropertyValuesHolder.ofKeyframe(View.SCALE_X, this, keyframe1, keyframe2, keyframe3, keyframe4)
        }

        // Y 轴方向的缩放
        val pvhY: PropertyValuesHolder = Keyframe.ofFloat(0f, 1f).run {
            val keyframe1: Keyframe = Keyframe.ofFloat(0.25f, 0.9f)
            val keyframe2: Keyframe = Keyframe.ofFloat(0.5f, 1.1f)
            val keyframe3: Keyframe = Keyframe.ofFloat(0.75f, 1.1f)
            val keyframe4: Keyframe = Keyframe.ofFloat(1f, 1f)
            PropertyValuesHolder.ofKeyframe(View.SCALE_Y, this, keyframe1, keyframe2, keyframe3, keyframe4)
        }

        // 左右旋转
        val pvhRotation: PropertyValuesHolder = Keyframe.ofFloat(0f, 0f).run {
            // Nine swings alternate between -3 and 3 degrees every 0.1 of the cycle, ending at 0
            // to match the start.
            val keyframe1: Keyframe = Keyframe.ofFloat(0.1f, -3f)
            val keyframe2: Keyframe = Keyframe.ofFloat(0.2f, 3f)
            val keyframe3: Keyframe = Keyframe.ofFloat(0.3f, -3f)
            val keyframe4: Keyframe = Keyframe.ofFloat(0.4f, 3f)
            val keyframe5: Keyframe = Keyframe.ofFloat(0.5f, -3f)
            val keyframe6: Keyframe = Keyframe.ofFloat(0.6f, 3f)
            val keyframe7: Keyframe = Keyframe.ofFloat(0.7f, -3f)
            val keyframe8: Keyframe = Keyframe.ofFloat(0.8f, 3f)
            val keyframe9: Keyframe = Keyframe.ofFloat(0.9f, -3f)
            val keyframe10: Keyframe = Keyframe.ofFloat(1f, 0f)
            PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                this,
                keyframe1,
                keyframe2,
                keyframe3,
                keyframe4,
                keyframe5,
                keyframe6,
                keyframe7,
                keyframe8,
                keyframe9,
                keyframe10
            )
        }

        return ObjectAnimator.ofPropertyValuesHolder(target, pvhY, pvhX, pvhRotation).apply {
            duration = 1000
            // Repeats until the base class cancels or ends it.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            // The interpolator warps each cycle's fraction before the keyframes are looked up, so
            // the 0.1 steps pass faster mid-cycle than near its ends.
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

}
