/*
 * Callable block that sets an absolute dp text size over a range of the holder's current text.
 */
package app.ledger.cache

import android.text.style.AbsoluteSizeSpan

internal class SizeSpanApplier(
    private val spannable: SpannableTextHolder, private val textSize: Int,
) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        spannable.text.setSpan(AbsoluteSizeSpan(textSize, true), start, end, 33)
    }
}
