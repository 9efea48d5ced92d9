/*
 * Wraps a string in a SpannableString and colors the first occurrence of each keyword, and can
 * also bold it, working through the keywords in array order. highlight is the color-only form of
 * highlightStyled. Both spans cover the same exclusive range from the match index to index plus
 * keyword length, so text typed at either edge is not styled.
 */
package app.packageinfo

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object SpanUtils {

    fun highlight(source: String, keywords: Array<String?>, color: Int): SpannableString {
        return highlightStyled(source, keywords, color, bold = false)
    }

    fun highlightStyled(
        source: String,
        keywords: Array<String?>,
        color: Int,
        bold: Boolean
    ): SpannableString {
        val spannableString = SpannableString(source)
        // A transparent color returns the text with no spans at all.
        if (color == Color.TRANSPARENT) return spannableString

        keywords.forEach { keyword ->
            if (keyword == null) return@forEach
            // indexOf finds only the first occurrence, so later repeats of a keyword stay
            // unstyled.
            val index = source.indexOf(keyword)
            // Stops at the first keyword that is not found
            if (index < 0) return spannableString

            val colorSpan = ForegroundColorSpan(color)
            spannableString.setSpan(
                colorSpan,
                index,
                index + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (bold) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

}
