/*
 * Overlays a Lottie animation on a target view inside a parent ViewGroup and ties it to a
 * LifecycleOwner. The constructor passes the owner's lifecycle and this observer to
 * DimenUtils.observe, and the pause, resume, start and stop callbacks forward back to DimenUtils.
 * show builds the view, stores it in animationView and adds it to the parent, so ON_DESTROY
 * cancels only the most recently shown animation.
 */
package app.binding.config

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.feed.callback.DimenUtils
import app.lifecycle.util.LifecycleObserver2
import app.platform.bridge.core.MethodBridge
import com.airbnb.lottie.LottieAnimationView

class AnimationOverlay(
    @JvmField var animationResId: Int,
    @JvmField var repeat: Boolean,
    @JvmField val lifecycleOwner: LifecycleOwner
) : LifecycleObserver2 {

    @JvmField
    var animationView: LottieAnimationView? = null

    init {
        DimenUtils.observe(lifecycleOwner.lifecycle , this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    fun removeFromParent(view: View?) {
        // Returns without doing anything when the view is null or has no parent.
        val parent = view?.parent ?: return

        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    fun show(
        parentView: ViewGroup,
        targetView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View {
        // Window coordinates of both views give the target's offset inside the parent, so both
        // must already be laid out.
        val parentLocation = IntArray(2)
        val targetLocation = IntArray(2)

        parentView.getLocationInWindow(parentLocation)
        targetView.getLocationInWindow(targetLocation)

        val context = parentView.context

        val view = LottieAnimationView(context).apply {
            setAnimation(animationResId)
            if(repeat) {
                // loop forever
                repeatCount = -1
            }
            playAnimation()
        }
        animationView = view

        // dp -> px
        val sizePx = (sizeDp * MethodBridge.getDisplayMetrics(byteArrayOf() , 176 , Resources.getSystem()).density + 0.5f).toInt()

        // The left edge lands on the target's horizontal center while y centers vertically; e.g.
        // parent at (0,100), target at (50,300) sized 100x40, 60 px size gives x 100, y 200 + (40
        // - 60) / 2 = 190.
        view.x = ((targetLocation[0] - parentLocation[0]) + targetView.width / 2 + offsetX).toFloat()
        view.y = ((targetLocation[1] - parentLocation[1]) +
                (targetView.height - sizePx) / 2 + offsetY).toFloat()

        // Square overlay; e.g. 60 dp at density 2.625 gives 157.5 + 0.5, truncated to 158 px.
        val params = ViewGroup.LayoutParams(sizePx, sizePx)

        parentView.addView(view, params)
        return view
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
        DimenUtils.handlePause(this , owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        DimenUtils.handleResume(this , owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        DimenUtils.handleStart(this , owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        DimenUtils.handleStop(this , owner)
    }
}
