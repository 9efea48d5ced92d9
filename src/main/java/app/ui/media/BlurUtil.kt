/*
 * Returns a small blurred copy of a bitmap using RenderScript's intrinsic blur. It returns null
 * when the scaled image would be under 2 pixels on a side, or when any step throws.
 */
package app.ui.media

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import app.log.Log2
import app.security.crypto.string.codec.StringDecoder
import com.xc.tqh.TextDecoder

object BlurUtil {
    @JvmStatic
    fun blurBitmap(context: Context?, bitmap: Bitmap, radius: Float): Bitmap? {
        var bitmapCopy: Bitmap? = null
        // The intrinsic blur accepts radii no larger than 25.
        val radius = radius.coerceIn(0f, 25f)

        try {
            // Blurs a copy scaled down to a fifth of the original size
            val width = Math.round(bitmap.width * 0.2f)
            val height = Math.round(bitmap.height * 0.2f)

            // For example, 9x100 rounds to 2x20 and goes ahead, but 7x100 gives 1x20 and returns
            // null.
            if (width < 2 || height < 2) return null

            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
            // A separate bitmap of the same size receives the blur, so the scaled input is left
            // untouched.
            val outputBitmap = Bitmap.createBitmap(scaledBitmap)

            val rs = RenderScript.create(context)
            val intrinsicBlur = ScriptIntrinsicBlur.create(
                rs, Element.U8_4(rs)
            )

            val input = Allocation.createFromBitmap(rs, scaledBitmap)
            val output = Allocation.createFromBitmap(rs, outputBitmap)

            intrinsicBlur.setRadius(radius)
            intrinsicBlur.setInput(input)
            intrinsicBlur.forEach(output)
            output.copyTo(outputBitmap)
            bitmapCopy = outputBitmap
        } catch (ignored: Exception) {
            // Failures are only logged, and bitmapCopy stays null.
            Log2.logFormattedWarn(StringDecoder.decode(byteArrayOf(), 120), TextDecoder.decode(byteArrayOf(), 74))
        }

        return bitmapCopy
    }
}
