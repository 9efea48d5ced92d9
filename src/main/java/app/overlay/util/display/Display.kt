/*
 * Converts dp to pixels with the system display density, so 2f at density 3.0 gives 6f.
 */
package app.overlay.util.display

import android.content.res.Resources

fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density
