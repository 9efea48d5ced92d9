/*
 * A solid-color drawable that fills its bounds as a rounded rectangle, or as a plain rectangle
 * when the radius is 1 or less, and reports a matching outline. Each bounds change copies the
 * bounds into a float rect. Both draw and getOutline read that copy, so the radius set at
 * construction or through setRadius shapes the fill and the outline alike.
 */
package app.drawable.shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.RequiresApi

import app.feed.callback.DimenUtils

class RoundRectDrawable(context: Context?, private var color: Int) :
    Drawable() {
    private val pressedState =
        intArrayOf(android.R.attr.state_pressed)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var alpha = 1f
    @JvmField
    var radius = 0f
    private val bounds: RectF = RectF()
    private val padding: Rect
    private val size: Point

    init {

        // With a context, the default radius is 2dp converted to pixels by DimenUtils; without
        // one, it falls back to 5 pixels.
        val dp: Int? = context?.let { DimenUtils.dp2px(it, 2) }


        if (dp != null) {
            radius = dp.toFloat()
        } else {
            radius = 5f
        }


        paint.style = Paint.Style.FILL
        padding = Rect()
        size = Point()
    }


    override fun draw(canvas: Canvas) {
        paint.color = color
        // A color of 0 (fully transparent) draws nothing at all.
        if (paint.color == 0) return
        if (radius > 1) canvas.drawRoundRect(
            bounds,
            radius,
            radius,
            paint
        ) else canvas.drawRect(getBounds(), paint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }


    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }


    override fun getIntrinsicWidth(): Int {
        // A size of 0 on either axis reports 35 pixels for that axis.
        return if (size.x > 0) size.x else 35
    }

    override fun getIntrinsicHeight(): Int {
        return if (size.y > 0) size.y else 35
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun getOutline(outline: Outline) {
        if (radius > 1) outline.setRoundRect(
            bounds.left.toInt(),
            bounds.top.toInt(),
            bounds.right.toInt(),
            bounds.bottom.toInt(),
            radius
        ) else outline.setRect(getBounds())
        outline.setAlpha(1f)
    }

    override fun getPadding(padding: Rect): Boolean {
        // Own padding is used only when all four sides are non-zero; for example, left 4 with top
        // 0 returns the base Drawable's answer instead.
        if (this.padding.left != 0 && this.padding.top != 0 && this.padding.right != 0 && this.padding.bottom != 0) padding.set(
            this.padding
        ) else return super.getPadding(this.padding)
        return true
    }

    override fun isStateful(): Boolean {
        return super.isStateful()
    }

    fun setRadius(radius: Float) {
        // The drawable invalidates only on an actual change, so setting the same radius again
        // causes no redraw.
        if (this.radius != radius) {
            this.radius = radius
            invalidateSelf()
        }
    }

    override fun onStateChange(
        state: IntArray
    ): Boolean {
        return false
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.bounds.set(bounds)
    }
}
