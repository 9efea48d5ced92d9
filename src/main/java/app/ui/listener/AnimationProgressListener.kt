/*
 * Turns an animator's integer percent into a frame of the fragment's frameView and a matching "N%"
 * label.
 */
package app.ui.listener

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * 动画进度监听器，用于更新动画帧和百分比显示
 *
 * @param frameScale 帧缩放比例对象，用于计算目标帧
 */
class AnimationProgressListener(
    private val frameScale: Ref.FloatRef,
    private val fragment: AnimationFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(fragment){
            // The cast needs an integer animator; a float-valued animator would throw
            // ClassCastException here.
            val t = animation.animatedValue as Int
            // 计算当前帧并更新界面
            val frame = (frameScale.element * (t / 100f)).roundToInt()
            binding.frameView.setFrame(frame)
            binding.percentText.text = "${t}%"
        }

    }
}
