/*
 * Base for dialog fragments whose content is a data binding and whose results reach callers as an
 * RxJava Observable. showDialog and emit both create the FragmentDialogObservable lazily through
 * createObservable, so either can be called first. BindingDialog styles the window in its onCreate
 * from the overridable background, width, ratio and gravity values. The binding gets the fragment
 * as its lifecycle owner one frame after onActivityCreated, and it is unbound again in
 * onDestroyView.
 */
package app.ui.dialog.rx

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.drawable.shape.RoundRectDrawable
import app.feed.callback.DimenUtils
import app.lifecycle.util.RouteTarget as BaseDialogFragment
import app.lifecycle.util.ScreenUtils2
import io.reactivex.rxjava3.core.Observable
import kotlin.math.roundToInt

abstract class BaseBindingDialogFragment<T> : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var observable: FragmentDialogObservable<T>? = null

    var binding: ViewDataBinding? = null

    /**
     * Built once, on first read. The 8dp corner radius is set only if a context exists at that
     * moment.
     */
    private val backgroundLazy = lazy {
        RoundRectDrawable(context, Color.WHITE).apply {
            context?.let { radius = DimenUtils.dpToPx(it, 8).toFloat() }
        }
    }

    open val backgroundDrawable: Drawable get() = backgroundLazy.value

    open val wrapHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * DEFAULT_VALUE (0) leaves the window's gravity as it is. Override this to return a Gravity
     * value to place the dialog.
     */
    open fun getGravity() = DEFAULT_VALUE

    /**
     * A negative value leaves the decor view's elevation untouched.
     */
    val elevation = -1

    /**
     * When above zero, the window height becomes dialogWidth / widthRatio instead of wrapHeight.
     */
    var widthRatio = 0f

    /**
     * The screen width minus 72dp, e.g. 1080 - 216 = 864px at density 3. Without a context, a raw
     * 72 pixels is subtracted.
     */
    open val dialogWidth: Int get() = ScreenUtils2.screenWidth - (context?.let { DimenUtils.dpToPx(it, 72) } ?: 72)

    abstract fun createObservable(): FragmentDialogObservable<T>

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    open fun emit(t: T) {
        if (observable == null) {
            observable = createObservable()
        }
        observable?.emitResult(t)
    }

    /**
     * createBinding must not return null here, or the !! throws.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner is attached through BindingFrameCallback on the next frame, not
        // immediately.
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 lets the dialog fragment pick its default theme for the no-title style.
        setStyle(STYLE_NO_TITLE, DEFAULT_VALUE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BindingDialog requires a non-null context, since it uses context!!.
        return BindingDialog(context, theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and clearing the owner stops the binding from observing after its views are
        // gone.
        binding?.run {
            unbind()
            lifecycleOwner = null
        }
    }

    /**
     * Callers subscribe to the returned Observable to receive values passed to emit.
     */
    fun showDialog(manager: FragmentManager, tag: String?): Observable<T> {
        if (observable == null) {
            observable = createObservable()
        }
        return observable!!.showDialog(manager, tag, this)
    }

    inner class BindingDialog(context: Context?, theme: Int) : AppCompatDialog(context!!, theme) {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.let { window ->
                window.setBackgroundDrawable(backgroundDrawable)
                val width = dialogWidth
                val height = wrapHeight
                val ratio = widthRatio
                // With a width of 900 and a ratio of 1.5f, the height is 600. A zero ratio or
                // non-positive width keeps wrapHeight.
                window.setLayout(width, if (ratio > 0f && width > 0) (width / ratio).roundToInt() else height)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    window.setClipToOutline(true) // 圆角效果需要裁剪，否则子view会超出圆角
                }
                if (elevation >= 0) {
                    window.decorView.elevation = elevation.toFloat()
                }
                if (getGravity() != DEFAULT_VALUE) {
                    window.setGravity(getGravity())
                }
            }
        }


        // 去除decorView的默认内边距
        override fun onStart() {
            super.onStart()
            // Runs on every start, so padding the theme adds back is cleared again.
            window?.decorView?.setPadding(0,0,0,0)
        }

    }
}
