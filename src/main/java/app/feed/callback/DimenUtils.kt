/*
 * A Kotlin singleton of static helpers for Java callers, covering density conversion, image and
 * background setters, text colors and lifecycle observer registration. Many entries are aliases
 * that forward to the same platform call. The Int conversions share the Context.dpToPx extension
 * at the bottom of the file. bindToLifecycle is the only helper that keeps state: a one-shot
 * observer that removes itself on the first start event.
 */
package app.feed.callback

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

object DimenUtils {

    /**
     * Forwards to the extension below, so all three Int variants give identical results at the
     * same density.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = context.dpToPx(dp)

    @JvmStatic
    fun dimenPx(context: Context, dp: Int): Int = context.dpToPx(dp)

    /**
     * This is the Float form of the same formula. At density 2.625, 1.5 dp becomes 3.9375, plus
     * 0.5 gives 4.4375, which truncates to 4.
     */
    @JvmStatic
    fun toPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) = view.setImageResource(resId)

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) = view.setImageResource(resId)

    @JvmStatic
    fun setImage(view: ImageView, resId: Int) = view.setImageResource(resId)

    @JvmStatic
    fun bindImage(view: ImageView, resId: Int) = view.setImageResource(resId)

    @JvmStatic
    fun setBackgroundRes(view: View, resId: Int) = view.setBackgroundResource(resId)

    @JvmStatic
    fun applyBackground(view: View, resId: Int) = view.setBackgroundResource(resId)

    @JvmStatic
    fun applyToLayout(view: View, resId: Int) = view.setBackgroundResource(resId)

    @JvmStatic
    fun setMargin(view: View, resId: Int) = view.setBackgroundResource(resId)

    /**
     * The color is resolved through the view's own context, and an unknown id makes getColor throw
     * Resources.NotFoundException.
     */
    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int) = view.setBackgroundColor(view.context.getColor(colorRes))

    @JvmStatic
    fun applyColor(view: View, color: Int) = view.setBackgroundColor(color)

    @JvmStatic
    fun setTextColor(view: TextView, color: Int) = view.setTextColor(color)

    @JvmStatic
    fun applyTextColor(view: TextView, color: Int) = view.setTextColor(color)

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) = view.setTextColor(view.context.getColor(colorRes))

    @JvmStatic
    fun observe(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    @JvmStatic
    fun attach(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    @JvmStatic
    fun bindObserver(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    /**
     * Runs block once, on the first start event of the given lifecycle.
     */
    @JvmStatic
    fun bindToLifecycle(lifecycle: Lifecycle, block: () -> Unit) {
        // If the lifecycle is already started, addObserver replays the start event during
        // registration, so block runs before this call returns.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Removing the observer before calling block keeps it one-shot, even if block
                // throws or the lifecycle starts again later.
                lifecycle.removeObserver(this)
                block()
            }
        })
    }

    @JvmStatic
    fun handleStart(observer: LifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun handleResume(observer: LifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun handlePause(observer: LifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun handleStop(observer: LifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun dispatchStart(observer: LifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun dispatchResume(observer: LifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun dispatchPause(observer: LifecycleObserver, owner: LifecycleOwner) {
    }

    @JvmStatic
    fun dispatchStop(observer: LifecycleObserver, owner: LifecycleOwner) {
    }
}

/**
 * Adding 0.5 and then truncating rounds non-negative results to the nearest pixel: 10 dp at
 * density 2.625 is 26.25, plus 0.5 gives 26. Negative inputs round toward zero instead, so -10 dp
 * at density 2 gives -19.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun View.setDimen(resId: Int) = setBackgroundResource(resId)

fun Lifecycle.addLifecycleObserver(observer: LifecycleObserver) = addObserver(observer)
