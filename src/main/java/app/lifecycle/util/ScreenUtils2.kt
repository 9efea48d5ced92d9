/*
 * Holds screen sizes taken from the application context, each computed on first read and cached in
 * a mutable field.
 */
package app.lifecycle.util

import android.content.Context
import app.feed.callback.dpToPx

object ScreenUtils2 {

    val contextLazy: Context by lazy { AppContextHolder.component.context }

    val statusBarHeight: Int
        get() {
            // Zero means not cached, so a result of 0 is recomputed on every read.
            if (cachedStatusBarHeight == 0) cachedStatusBarHeight = contextLazy.dpToPx(24)
            return cachedStatusBarHeight
        }

    val screenWidth
        get() = widthPixels.takeIf { it != 0 } ?: contextLazy.resources.displayMetrics.widthPixels.also { widthPixels = it }
    val screenHeight
        get() = heightPixels.takeIf { it != 0 } ?: contextLazy.resources.displayMetrics.heightPixels.also { heightPixels = it }

    var cachedDensity = contextLazy.dpToPx(48)
    var widthPixels = 0
    var heightPixels = 0
    var cachedStatusBarHeight = 0

}
