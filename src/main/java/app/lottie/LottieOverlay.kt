/*
 * Places a Lottie animation over a target view inside a parent ViewGroup and removes it again. The
 * constructor chooses the source, either a bundled raw resource or an asset folder and animation
 * name. attachTo builds, starts, sizes and positions the view.
 */
package app.lottie

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import app.system.DensityUtil
import app.util.text.TextDecoder
import com.airbnb.lottie.LottieAnimationView
import com.android.client.app.R
import com.xc.tqh.StringDecoder

class LottieOverlay(var imageFolder: String= StringDecoder.decode(byteArrayOf(), 183), var animationName: String=StringDecoder.decode(byteArrayOf(), 64), var repeat:Boolean=true) {

    /**
     * A value of 0 means no raw resource was chosen, so attachTo loads from imageFolder and
     * animationName.
     */
    private var res=0

    init {
        // This folder/animation pair is served from a bundled raw resource
        if (imageFolder==StringDecoder.decode(byteArrayOf(), 50)&&animationName==TextDecoder.decode(byteArrayOf(), 208))
            res=R.raw.swj
    }

    // 从父容器移除
    fun detachFromParent(animView: View?) {
        animView?.parent?.let {
            if (it is ViewGroup) {
                it.removeView(animView)
            }
        }
    }

    fun attachTo(
        parent: ViewGroup,
        target: View,
        xOffsetPx: Int,
        yOffsetPx: Int,
        sizeDp: Float
    ): View {
        // Both locations are in window coordinates, so their difference gives the target's offset
        // inside the parent.
        val parentLoc = IntArray(2)
        val targetLoc = IntArray(2)
        parent.getLocationInWindow(parentLoc)
        target.getLocationInWindow(targetLoc)

        // 创建 Lottie 动画
        val lottieView = LottieAnimationView(parent.context).apply {
            if (res==0) {
                setImageAssetsFolder(imageFolder)
                setAnimation(animationName)
            }else setAnimation(res)
            // Without repeat, the animation keeps Lottie's default repeat count and plays once.
            if (repeat) repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }

        val widthPx = DensityUtil.dpToPx(sizeDp)
        val heightPx = DensityUtil.dpToPx(sizeDp)

        // 设置位置
        lottieView.x = (targetLoc[0] - parentLoc[0]) + target.width / 2 + xOffsetPx.toFloat()
        // Centres the overlay vertically on the target. For example, target y 500, parent y 100,
        // height 60, heightPx 40 and offset 0 give y = 400 + 10 = 410.
        lottieView.y = (targetLoc[1] - parentLoc[1]) + (target.height - heightPx) / 2 + yOffsetPx.toFloat()


        // Width and height both come from sizeDp, so the overlay is square.
        val params = ViewGroup.LayoutParams(widthPx, heightPx)
        parent.addView(lottieView, params)

        // The returned view is what detachFromParent later removes.
        return lottieView
    }

}
