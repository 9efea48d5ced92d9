/*
 * Shows video clipped to a rounded rectangle with 10dp corners. Its height is set from the
 * measured width alone.
 */
package com.app.ui2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.VideoView
import app.core.util.ContextWorker as DisplayUtils

class RoundedVideoView : VideoView {

    /**
     * The shorter constructors pass null attributes and a zero style to the three-argument
     * constructor.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Clips the video surface to rounded corners.
    override fun dispatchDraw(canvas: Canvas) {
        // The eight values are the x and y radius for each of the four corners.
        val mRadii = floatArrayOf(
            DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(10f),
            DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(10f),
            DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(10f),
            DisplayUtils.dpToPx(10f), DisplayUtils.dpToPx(10f)
        )
        val mPath = Path()
        // The clip path is rebuilt on every draw from the current size, so it follows any resize.
        val mRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        mPath.addRoundRect(mRectF, mRadii, Path.Direction.CW)
        // Clipping comes before super.dispatchDraw so that children are drawn inside the rounded
        // shape.
        canvas.clipPath(mPath)
        super.dispatchDraw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    // Height follows the measured width at a fixed ratio.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored. For example, a width of 560 gives a height of 560 / 0.56 =
        // 1000.
        setMeasuredDimension(width, (width / 0.56).toInt())
    }
}
