/*
 * Wraps a string in a spannable builder with one foreground color span covering all of its text.
 */
package app.text

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class TextColorizer {

    /**
     * SPAN_EXCLUSIVE_INCLUSIVE grows the span with text appended at its end but not with text
     * inserted at its start. For example, coloring "abc" gives a span over 0..3, and appending "d"
     * later makes all of "abcd" colored.
     */
    fun colorize(s: String, color: Int): SpannableStringBuilder {
        // 创建一个可变的SpannableStringBuilder
        val spanBuilder = SpannableStringBuilder()
        
        // 将字符串添加到SpannableStringBuilder中
        spanBuilder.append(s)
        
        // 创建一个新的ForegroundColorSpan，并设置颜色
        val span = ForegroundColorSpan(color)
        
        // 将新的ForegroundColorSpan设置为整个字符串的颜色
        spanBuilder.setSpan(span, 0, spanBuilder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        
        // 返回设置完颜色的SpannableStringBuilder
        return spanBuilder
    }
}
