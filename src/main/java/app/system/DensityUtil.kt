/*
 * Converts dp to whole pixels with the screen density, rounding half up: 3dp at density 1.5 gives
 * 4.5 + 0.5, so 5.
 */
package app.system

import app.lifecycle.util.AppContextHolder

object DensityUtil {
    fun dpToPx(dp: Float): Int =
        (dp * AppContextHolder.component.application.resources.displayMetrics.density + 0.5f).toInt()
}
