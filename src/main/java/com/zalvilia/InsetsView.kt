/*
 * Sizes itself to the window's top system inset. onApplyWindowInsets copies all four insets into
 * systemInsets and requests a layout. onMeasure then takes the width from the width spec and the
 * height from the stored top inset.
 */
package com.zalvilia

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.common.text.codec.impl.TextDecoder
import app.log.Log2 as Logger
import com.xc.codec.StringDecoder

class InsetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    companion object {

        init {
            StringDecoder.decode(byteArrayOf(), 90)
        }
    }

    /**
     * All four sides stay zero until a dispatch arrives, and they are rewritten on every dispatch
     * while top is still zero.
     */
    val systemInsets = Rect()

    // Insets are captured once; later dispatches are ignored after the top inset is set.
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (systemInsets.top > 0) return insets
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 245) + systemInsets + TextDecoder.decode(byteArrayOf(), 90) + hashCode() + TextDecoder.decode(byteArrayOf(), 146) + insets.isConsumed)
        val measuredHeight = measuredHeight
        // A new measure pass is requested only when the stored top differs from the current
        // height, for example a top of 63 against a height of 0 before the first update.
        if (systemInsets.top != measuredHeight) requestLayout()
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = (measuredWidth.let { View.MeasureSpec.getSize(widthMeasureSpec) })

        val measuredHeightWidth = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = (measuredHeightWidth.let { View.MeasureSpec.getSize(widthMeasureSpec) })
        // The height depends only on systemInsets.top, so the view measures 0 tall until insets
        // arrive, whatever the parent allows.
        setMeasuredDimension(widthSize, systemInsets.top)
    }
}
