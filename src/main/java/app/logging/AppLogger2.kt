/*
 * Formats messages and passes them at a chosen level to the shared AppLogger. Each entry is tagged
 * with getTag() and carries the caller's tag, a comma and the message. logObject turns an object
 * into JSON with Gson, and logPrettyJson reindents that JSON and logs it line by line between
 * border lines.
 */
package app.logging

import android.util.Log
import app.util.text.codec.bytes.ByteStringDecoder
import com.google.gson.Gson
import com.xc.tqh.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class AppLogger2 {

    var fallbackPrefix: String = StringDecoder.decode(
        byteArrayOf(),
        166
    )


    val beginBorder = ByteStringDecoder.decode(byteArrayOf(), 28)

    val endBorder = ByteStringDecoder.decode(byteArrayOf(), 85)

    val bodyPrefix = ByteStringDecoder.decode(byteArrayOf(), 95)

    // The base class has no tag of its own; subclasses override this.
    open fun getTag(): String {
        return throw NullPointerException()
    }


    /**
     * The property key itself comes from the "app.line.separator.key" property, or else a decoded
     * default key; if that property is missing, a decoded fallback is used.
     */
    val lineSeparator = System.getProperty(System.getProperty("app.line.separator.key") ?: ByteStringDecoder.decode(byteArrayOf(), 47)) ?: ByteStringDecoder.decode(byteArrayOf(), 79)

    open fun logPrettyJson(tag: String, msg: String) {
        var msg2 = msg
        try {
            // Text starting with either decoded prefix is reparsed and reindented by four spaces;
            // if parsing fails, msg2 keeps the original text.
            msg2 = if (msg.startsWith(ByteStringDecoder.decode(byteArrayOf(), 26))) {
                JSONObject(msg).toString(4)
            } else if (msg.startsWith(StringDecoder.decode(byteArrayOf(), 196))) {
                JSONArray(msg).toString(4)
            } else {
                msg2
            }
        } catch (e: JSONException) {
            // Not valid JSON: log the message as it is.
        }

        val split = msg2.split(lineSeparator)
        logInfo2(tag, beginBorder)
        // The header shows the length of the unformatted msg and the count of formatted lines; for
        // example, text with two separators gives 3.
        logInfo2(tag, "$bodyPrefix${StringDecoder.decode(byteArrayOf(), 28)}${msg.length}${StringDecoder.decode(byteArrayOf(), 148)}${split.size}")
        split.forEach { logInfo2(tag, "$bodyPrefix $it") }
        logInfo2(tag, endBorder)
    }

    open fun logObject(tag: String, obj: Any?) {
        // A null object or a Gson failure gives an empty message, which still logs the borders and
        // a one-line body.
        val msg = obj?.let {
            try {
                Gson().toJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: ""
        logPrettyJson(tag, msg)
    }


    open fun logInfo2(tag: String, msg: String?, cause: Throwable? = null) {
        AppLogger.instance.log(Log.INFO, getTag(), "${tag},${msg}", cause)
    }

    open fun logError(tag: String, msg: String?, cause: Throwable? = null) {
        AppLogger.instance.log(Log.ERROR, getTag(), "${tag},${msg}", cause)
    }


    open fun logWarn(tag: String, msg: String?, cause: Throwable? = null) {
        AppLogger.instance.log(Log.WARN, getTag(), "${tag},${msg}", cause)
    }

    open fun log(level: Int, tag: String, msg: String?, cause: Throwable?) {
        AppLogger.instance.log(level, getTag(), "${tag},${msg}", cause)
    }

    /**
     * Goes through the open level overload at INFO, so any override of that overload applies here
     * too.
     */
    fun log(tag: String, msg: String?, cause: Throwable?) {
        log(Log.INFO, tag, msg, cause)
    }
}
