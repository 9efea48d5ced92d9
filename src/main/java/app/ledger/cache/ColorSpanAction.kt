/*
 * Acts as an (Int, Int) callback that adds a new ForegroundColorSpan on every call, so repeated
 * ranges stack spans.
 */
package app.ledger.cache

import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Colors the range [leftIndex, rightIndex) of the held text.
 */
internal class ColorSpanAction(
    private val spannable: SpannableTextHolder,
    private val color: Int
) : (Int, Int) -> Unit {

    override fun invoke(leftIndex: Int, rightIndex: Int) {
        val colorSpan = ForegroundColorSpan(color)
        // Exclusive flags keep text inserted at either edge uncoloured.
        spannable.text.setSpan(colorSpan, leftIndex, rightIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
