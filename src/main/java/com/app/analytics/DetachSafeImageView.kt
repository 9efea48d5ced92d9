/*
 * An image view that drops its drawable when detached from a window and puts it back on reattach,
 * except a bitmap drawable whose bitmap is null or recycled. Errors thrown while drawing are
 * logged and the image is cleared, so the exception does not propagate out of onDraw.
 */
package com.app.analytics

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.log.Log2
import app.res.text.codec.bytes.ByteStringDecoder

class DetachSafeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var savedDrawable: Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        savedDrawable?.let {
            // Drawing a recycled bitmap throws, so such a drawable stays unset rather than being
            // restored.
            if (it is BitmapDrawable && (it.bitmap == null || it.bitmap.isRecycled)) {
                return@let
            }
            setImageDrawable(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The current drawable must be read before it is cleared, or the saved reference would be
        // null.
        savedDrawable = drawable
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            Log2.logError(e, ByteStringDecoder.decode(byteArrayOf(), 168))
            setImageDrawable(null)
        }
    }
}
