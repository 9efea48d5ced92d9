/*
 * FrameLayout that reports each size change with a positive height to an optional callback,
 * passing itself and the new width and height.
 */
package com.evvetor.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 尺寸变化且高度大于 0 时，通过 onSizeChanged 回调通知外部
 */
class ResizeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onSizeChanged: ((ResizeFrameLayout, Int, Int) -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A height of 0, as on a collapsed layout, is never reported.
        if (h > 0) {
            onSizeChanged?.invoke(this, w, h)
        }
    }
}
