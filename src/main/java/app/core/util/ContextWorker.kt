/*
 * Scales dp by the app's display density without rounding: 16 dp at density 2.0 gives 32.0 px.
 */
package app.core.util

object ContextWorker {
    fun dpToPx(dp: Float): Float = dp * AppHolder.getContext().resources.displayMetrics.density
}
