/*
 * Computes a view's rectangle from its window location and measured size, wraps that location into
 * the display's real pixel width and height, then shifts it by the given offsets.
 */
package app.view.geometry

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.util.text.codec.internal.StringCipher
import com.xc.tqh.StringDecoder

fun getViewRect(target: View, offsetX: Int, offsetY: Int): Rect {
    val loc = IntArray(2)
    target.getLocationInWindow(loc)
    // 获取 WindowManager 系统服务，用于读取屏幕的实际尺寸。
    val winManager = target.context.getSystemService(StringCipher.decode(byteArrayOf(), 127)) as WindowManager
    val wm = DisplayMetrics()
    winManager.defaultDisplay.getRealMetrics(wm)
    val screenWidth = wm.widthPixels
    val winManager1 = target.context.getSystemService(StringDecoder.decode(byteArrayOf(), 58)) as WindowManager
    val wm1 = DisplayMetrics()
    winManager1.defaultDisplay.getRealMetrics(wm1)
    val screenHeight = wm1.heightPixels

    // Kotlin's % keeps the dividend's sign, so negative locations are moved back into range below,
    // e.g. -30 % 1080 is -30, plus 1080 gives 1050.
    var x = loc[0] % screenWidth
    var y = loc[1] % screenHeight
    if (x < 0) {
        x += screenWidth
    }
    if (y < 0) {
        y += screenHeight
    }

    val rect = Rect()
    rect.set(x, y, x + target.measuredWidth, y + target.measuredHeight)
    // Subtracting the offsets makes the rectangle relative to the point (offsetX, offsetY).
    rect.offset(-offsetX, -offsetY)
    return rect
}
