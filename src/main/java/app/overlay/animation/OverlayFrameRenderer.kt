/*
 * Draws the frame used while a panel slides in from the right edge. The saved wallpaper bitmap is
 * painted first. Then pathOuter and two white text lines are drawn in a panel whose origin sits at
 * (widthPixels - slideOffset, top of circleArea). The touchThread drawable is drawn last, inside
 * that panel.
 */
package app.overlay.animation

import android.animation.ValueAnimator
import android.graphics.Color
import com.xc.tqh.StringDecoder

class OverlayFrameRenderer(
    private val state: LiveWallpaperService.WallpaperEngine,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val holder = state.surfaceHolder
        val canvas = holder.lockCanvas()
        if (canvas != null) {
            val indicator = state.circleArea
            // topY is the top edge of the indicator circle, and both translations below align the
            // panel with it.
            val topY = indicator.centerY - indicator.radius
            state.labelPaint.textSize = state.scaleWidth(42f)

            canvas.save()
            canvas.drawBitmap(state.requireWallBitmap(), 0f, 0f, state.wallPaint)
            canvas.restore()

            canvas.save()
            // With slideOffset 0 the panel starts exactly at the right screen edge, off screen.
            // Raising slideOffset moves it left by the same number of pixels.
            canvas.translate(state.metrics.widthPixels - state.slideOffset.toFloat(), topY)
            canvas.drawPath(state.pathOuter, state.textPaint)

            state.labelPaint.color = Color.WHITE
            state.labelPaint.textSize = state.scaleWidth(42f)
            canvas.drawText(
                StringDecoder.decode(byteArrayOf(), 131),
                state.scaleWidth(217f),
                state.scaleWidth(75f),
                state.labelPaint
            )
            canvas.drawText(
                StringDecoder.decode(byteArrayOf(), 188),
                state.scaleWidth(217f),
                state.scaleWidth(116f),
                state.labelPaint
            )
            canvas.restore()

            canvas.save()
            // The 132-unit square is inset by 9 units from the panel origin on both axes. This
            // offset has to match the path's own coordinates.
            state.touchThread.setBounds(
                0, 0, state.scaleWidth(132f).toInt(), state.scaleWidth(132f).toInt()
            )
            canvas.translate(
                state.metrics.widthPixels - state.slideOffset.toFloat() + state.scaleWidth(
                    9f
                ),
                topY + state.scaleWidth(9f)
            )
            state.touchThread.draw(canvas)
            canvas.restore()
            // Only a canvas that was actually locked may be posted back
            holder.unlockCanvasAndPost(canvas)
        }
    }
}
