/*
 * Scales a TextView's text size by a factor taken from FontScaleViewModel's LiveData. The base
 * size comes from the view's textSize attribute in pixels. If that is below 1, the view's current
 * size is used instead. attachToLifecycle must be called before any scaling happens, and
 * TextSizeObserver then applies base times factor on each change.
 */
package ui.autosize

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.settings.live.FontScaleViewModel
import com.xc.tqh.StringDecoder

class AutoSizeTextHelper(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    var baseTextSize = 1f
    var textSizeUnit: Int
    var scaleFactor = 1f
    val sizeObserver: Observer<Float> = TextSizeObserver(this)

    companion object {
        // Runs the decoder once when the class is loaded; the result is not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }
    init {
        // getDimension returns pixels, which is why the unit is set to COMPLEX_UNIT_PX.
        val styledAttrs: TypedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize), defStyleAttr, 0)
        baseTextSize = styledAttrs.getDimension(0, 0f)
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX
        styledAttrs.recycle()
        // A missing attribute reads as 0, so the helper falls back to the size the view already
        // has.
        if (baseTextSize < 1f) baseTextSize = textView.textSize
    }

    // Observes with the hosting activity's lifecycle when one can be found, otherwise forever.
    fun attachToLifecycle() {
        // Only one ContextWrapper layer is unwrapped, so a deeper wrapped activity yields null.
        val owner: LifecycleOwner? = textView.context.let {
            when (it) {
                is androidx.fragment.app.FragmentActivity -> it
                is android.content.ContextWrapper -> it.baseContext as? androidx.fragment.app.FragmentActivity
                else -> null } }
        if (owner != null) { FontScaleViewModel.getInstance().getScale().observe(owner, sizeObserver); return }
        // An observer added with observeForever stays registered until removeObserver is called.
        FontScaleViewModel.getInstance().getScale().observeForever(sizeObserver)
    }
}
