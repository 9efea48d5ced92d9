/*
 * Colors the first occurrence of each keyword in a string with a foreground color span, and
 * returns the text unstyled when the color is zero.
 */
package app.system

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

object SpanUtil {
    fun highlight(text: String, keywords: Array<String?>, color: Int): SpannableString {
        val kws = keywords.clone()
        val spannable = SpannableString(text)
        if (color == 0) return spannable
        for (keyword in kws) {
            if (keyword == null) continue
            val idx = text.indexOf(keyword)
            // A keyword that is not in the text stops the loop, so keywords after it stay
            // uncolored.
            if (idx < 0) return spannable
            spannable.setSpan(ForegroundColorSpan(color), idx, idx + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
