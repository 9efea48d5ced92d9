/*
 * Keeps a TextView's size equal to a base size times the global font scale, and reapplies it while
 * attached whenever FontScaleManager's level changes. The base size and its unit are kept here so
 * that rescaling never compounds.
 */
package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer

class FontScaleWidgetManager(
    private val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    private var baseTextSize: Float
    private var textSizeUnit = TypedValue.COMPLEX_UNIT_PX
    private val observer = Observer<Int> { applyScale(it) }

    /**
     * Reads textSize from the XML attributes; a missing value or one below 1 falls back to the
     * view's current size, which is in pixels and matches the PX default unit.
     */
    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize), defStyleAttr, 0)
        baseTextSize = styledAttrs.getDimension(0, 0f)
        styledAttrs.recycle()
        if (baseTextSize < 1f) baseTextSize = textView.textSize
    }

    /**
     * observeForever ignores lifecycles, so each call must be paired with onDetachedFromWindow, or
     * the observer keeps referencing this view.
     */
    fun onAttachedToWindow() {
        FontScaleManager.getInstance().fontScaleLiveData.observeForever(observer)
    }

    fun onDetachedFromWindow() {
        FontScaleManager.getInstance().fontScaleLiveData.removeObserver(observer)
    }

    /**
     * Reuses the last unit set, which is pixels until the two-argument overload changes it.
     */
    fun setBaseTextSize(size: Float) {
        setBaseTextSize(textSizeUnit, size)
    }

    fun setBaseTextSize(unit: Int, size: Float) {
        textSizeUnit = unit
        baseTextSize = size
        applyScale(FontScaleManager.getInstance().fontLevel)
    }

    /**
     * A null level counts as 0. For example, a base of 14 at level 2 gives 14 × 1.4 = 19.6 in the
     * stored unit.
     */
    private fun applyScale(fontLevel: Int?) {
        textView.setTextSize(textSizeUnit, baseTextSize * FontScaleManager.scaleOf(fontLevel ?: 0))
    }
}
