/*
 * Reports analytics events through ReportProxy, each as an event name with a small map of string
 * values. logEvent, logEventWithValue and logPair first call countAndCheck, which keeps a
 * per-event counter in Prefs under a key from EventUtils.withPrefix. That counter restarts
 * whenever the stored date differs from EventUtils.currentDate(). Once it reaches 10, the report
 * is dropped. register, logDefault, logPreset and logFixed report at once with no limit.
 */
package app.stats

import android.content.Context
import androidx.collection.ArrayMap
import app.analytics.sink.ReportProxy
import app.lifecycle.util.AppContextHolder
import app.logging.LogUtil
import app.prefs2.Prefs
import app.text.builder.TextAppender
import app.text.codec.TextDecoder
import app.util.reflect.AppKeys
import com.xc.tqh.StringDecoder

object EventLogger {

    // 类加载时解码一次字符串，结果未使用
    init {
        StringDecoder.decode(byteArrayOf(), 227)
    }

    /**
     * Throws UninitializedPropertyAccessException when AppContextHolder.component is null rather
     * than yielding null.
     */
    private val context: Context
        get() = (AppContextHolder.component
            ?: throw UninitializedPropertyAccessException(TextDecoder.decode(byteArrayOf(), 64))).context

    fun logEvent(funcName: String, action: String) {
        val event = StringDecoder.decode(byteArrayOf(), 253)
        // Returns early once this event's count for the current date has reached 10, so nothing is
        // reported or written.
        if (!countAndCheck(event)) return
        val values = ArrayMap<String, String>()
        values.put(TextDecoder.decode(byteArrayOf(), 116), funcName)
        values.put(StringDecoder.decode(byteArrayOf(), 189), action)
        ReportProxy.getInstance().reportEvent(event, values)
    }

    fun logEventWithValue(funcName: String, action: String) {
        val event = TextDecoder.decode(byteArrayOf(), 70)
        if (!countAndCheck(event)) return
        val values = ArrayMap<String, String>()
        values.put(TextDecoder.decode(byteArrayOf(), 149), funcName)
        values.put(TextDecoder.decode(byteArrayOf(), 251), action)
        ReportProxy.getInstance().reportEvent(event, values)
    }

    // 当天计数未满 10 次时累加计数并返回 true
    fun countAndCheck(event: String): Boolean {
        val key = EventUtils.withPrefix(event)
        val value = Prefs.getString2(key, "")

        // A value that is empty, does not split into exactly two parts, carries an older date or
        // has a non-numeric count leaves count at 0.
        val parts = value.split(StringDecoder.decode(byteArrayOf(), 161))
        var count = 0

        if (parts.size == 2 && EventUtils.currentDate() == parts[0]) {
            count = parts[1].toIntOrNull() ?: 0
        }

        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 53, builder, event)
        LogUtil.log(AppKeys, StringDecoder.decode(byteArrayOf(), 10), builder.append(StringDecoder.decode(byteArrayOf(), 68)).append(count).toString())

        // Example: a stored count of 9 for today becomes 10 and returns true; the next call that
        // day reads 10 and returns false.
        if(count<10) {
            // Rebuilding with today's date overwrites a stale date, so a new day restarts the
            // count at 1.
            val newValue = "${EventUtils.currentDate()}_${count + 1}"
            Prefs.putString(key, newValue)
            return true
        } else {
            return false
        }
    }

    /**
     * Not limited by countAndCheck, unlike logEvent.
     */
    fun register(event: String, values: Map<String, String>) {
        ReportProxy.getInstance().reportEvent(event, values)
    }

    fun logDefault() {
        val values = ArrayMap<String, String>()
        values.put(TextDecoder.decode(byteArrayOf(), 242), TextDecoder.decode(byteArrayOf(), 204))
        val event = TextDecoder.decode(byteArrayOf(), 37)
        ReportProxy.getInstance().reportEvent(event, values)
    }

    fun logPair(funcName: String, action: String) {
        val event = StringDecoder.decode(byteArrayOf(), 154)
        if (!countAndCheck(event)) return
        val values = ArrayMap<String, String>()
        values.put(StringDecoder.decode(byteArrayOf(), 124), funcName)
        values.put(StringDecoder.decode(byteArrayOf(), 200), action)
        ReportProxy.getInstance().reportEvent(event, values)
    }

    fun logPreset(){
        val values = ArrayMap<String, String>()
        values.put(StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 178))
        val event = TextDecoder.decode(byteArrayOf(), 8)
        ReportProxy.getInstance().reportEvent(event, values)
    }

    fun logFixed(){
        val values = ArrayMap<String, String>()
        values.put(TextDecoder.decode(byteArrayOf(), 50), TextDecoder.decode(byteArrayOf(), 122))
        val event = TextDecoder.decode(byteArrayOf(), 15)
        ReportProxy.getInstance().reportEvent(event, values)
    }

}
