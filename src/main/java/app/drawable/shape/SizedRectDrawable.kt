/*
 * A square drawable whose intrinsic width and height both equal the constructor width, filling its
 * bounds with one color. The paint and rect are created lazily, on the first draw with a
 * non-transparent color.
 */
package app.drawable.shape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class SizedRectDrawable(private val width: Int) : Drawable() {
    private val height: Int = width
    private val paintLazy = lazy { Paint() }
    private val rectLazy = lazy { Rect() }

    var color: Int = Color.TRANSPARENT

    override fun draw(canvas: Canvas) {
        // With the default transparent color, drawing is skipped and the paint and rect stay
        // uncreated.
        if (color == Color.TRANSPARENT) return
        paintLazy.value.color = color
        rect.set(bounds)
        rect.left += 0
        rect.top += 0
        rect.right += 0
        rect.bottom += 0
        canvas.drawRect(rect, paintLazy.value)
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    /**
     * This getter over the lazy holder lets every draw reuse one Rect.
     */
    private val rect: Rect
        get() {
            return rectLazy.value
        }
}
