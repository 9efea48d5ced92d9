/*
 * Draws one full wallpaper frame on each animator tick. It paints a gradient sized to the real
 * display, a filled circle at half the width and 29.5% of the height, the engine's enableDrawable
 * placed against that circle, and two centred text lines below it. Every length goes through
 * state.scaleWidth. The shared fillPathPaint and labelPaint are changed in place on each frame, so
 * any other renderer that uses them must set its own color and text size before drawing.
 */
package app.overlay.animation

import android.animation.ValueAnimator
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import app.lifecycle.util.AppContextHolder
import com.android.boykwgwa.zvaykwjoy.R

class BackgroundRenderer(
    private val state: LiveWallpaperService.WallpaperEngine,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val holder = state.surfaceHolder
        val titleX = state.metrics.widthPixels * 0.5f
        val titleY = state.metrics.heightPixels * 0.295f
        // lockCanvas returns null when the surface cannot be drawn on yet, and in that case the
        // whole frame is skipped.
        val canvas = holder.lockCanvas()
        if (canvas != null) {
            // The gradient is rasterized at realDisplayMetrics size, while the positions below
            // come from metrics, so the two sizes may differ.
            val gradientBitmap = state.backgroundGradient.toBitmap(
                state.realDisplayMetrics.widthPixels,
                state.realDisplayMetrics.heightPixels
            )
            canvas.drawBitmap(gradientBitmap, 0f, 0f, state.wallPaint)

            // The fill color is read again from resources on every frame, so a change to the
            // resource takes effect on the next tick.
            val circleFillColor =
                AppContextHolder.component.getContext().resources.getColor(R.color.m7c)
            state.fillPathPaint.color = circleFillColor
            canvas.save()
            canvas.drawCircle(titleX, titleY, state.scaleWidth(376f), state.fillPathPaint)
            canvas.restore()


            val titleOffset = state.scaleWidth(375f)
            state.enableDrawable.setBounds(
                0, 0, state.scaleWidth(1080f).toInt(), state.scaleWidth(1920f).toInt()
            )
            // Centres the 1080-wide drawable on titleX and puts its top at titleY + 375 - 1095,
            // which is titleY - 720 in unscaled units.
            canvas.translate(
                titleX - state.scaleWidth(1080f) / 2,
                titleY + titleOffset - state.scaleWidth(1095f)
            )
            canvas.save()
            state.enableDrawable.draw(canvas)
            canvas.restore()


            state.labelPaint.color = Color.BLACK
            // The first line uses a 60-unit text size and the second a 42-unit size, so it is
            // smaller.
            state.labelPaint.textSize = state.scaleWidth(60f)
            canvas.save()
            canvas.drawText(
                state.appContext.getString(R.string.gwc),
                titleX,
                state.metrics.heightPixels * 0.64f,
                state.labelPaint
            )

            state.labelPaint.textSize = state.scaleWidth(42f)
            canvas.drawText(
                state.appContext.getString(R.string.x65),
                titleX,
                state.metrics.heightPixels * 0.7f,
                state.labelPaint
            )
            canvas.restore()
            // Only a canvas that was actually locked may be posted back
            holder.unlockCanvasAndPost(canvas)
        }
    }
}
