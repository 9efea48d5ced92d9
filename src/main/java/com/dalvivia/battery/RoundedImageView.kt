/*
 * Clips an ImageView's drawing to its bounds with rounded top corners, rebuilding the path from
 * the current width and height on every draw.
 */
package com.dalvivia.battery

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import app.core.util.ContextWorker

@SuppressLint("AppCompatCustomView")
class RoundedImageView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ImageView(context, attrs, defStyleAttr) {

    /**
     * Secondary constructors pass 0 as defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    public override fun onDraw(canvas: Canvas) {
        //上方两角为圆角，下方两角为直角
        val roundRect = floatArrayOf(
            ContextWorker.dpToPx(8F),      //左上 x
            ContextWorker.dpToPx(8F),     //左上 y
            ContextWorker.dpToPx(8F),     //右上 x
            ContextWorker.dpToPx(8F),    //右上 y
            0f,     //右下 x
            0f,     //右下 y
            0f,     //左下 x
            0f,    //左下 y
        )
        val path = Path()
        // The rectangle spans the whole view from 0,0 to width,height, so only the corner arcs are
        // cut away.
        path.addRoundRect(
            RectF(
              0f,
              0f,
                width.toFloat(),
                height.toFloat()
            ),
            roundRect,
            Path.Direction.CW
        )
        // Clipping must come before super.onDraw so the image is drawn only inside the path.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

}
