/*
 * Keeps a button's text size tied to a shared font scale. An AutoSizeTextHelper does the sizing;
 * it is subscribed when the view attaches to a window and its observer is removed from the
 * FontScaleViewModel scale on detach, except in edit mode.
 */
package com.ads

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.settings.live.FontScaleViewModel
import ui.autosize.AutoSizeTextHelper

class AutoSizeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val autoSizer = AutoSizeTextHelper(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) autoSizer.attachToLifecycle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) FontScaleViewModel.getInstance().getScale().removeObserver(autoSizer.sizeObserver)
    }

    /**
     * Records the base size in sp so later scale updates start from it, then applies it at once: a
     * base of 14 with a scaleFactor of 1.5 sets 21sp.
     */
    fun setBaseTextSize(baseTextSize: Float) {
        autoSizer.baseTextSize = baseTextSize
        autoSizer.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        autoSizer.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * autoSizer.scaleFactor)
    }
}
