/*
 * Builds the Prefs key and the date stamp that EventLogger's per-event counter relies on.
 */
package app.stats

import app.text.codec.TextDecoder
import com.xc.tqh.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object EventUtils {

    // 类加载时解码一次字符串，结果未使用
    init {
        StringDecoder.decode(byteArrayOf(), 183)
    }

    // 给事件名加前缀
    fun withPrefix(eventName: String): String {
        return TextDecoder.decode(byteArrayOf(), 33) + eventName
    }

    // 按格式化字符串返回当前时间
    fun currentDate(): String {
        // The counter restarts whenever this string changes, so its pattern sets how long one
        // counting period lasts.
        val sdf = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 87), Locale.getDefault())
        return sdf.format(Date())
    }
}
