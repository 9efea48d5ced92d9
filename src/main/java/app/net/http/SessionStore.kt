/*
 * Reads a Gson-serialized TimedValue from shared preferences and passes its value to a callback.
 * An empty stored string or malformed JSON yields null instead of throwing. Nothing is cached, so
 * every call reads and parses the preference again.
 */
package app.net.http

import app.log.Log2 as Logger
import app.storage.task.SharedPrefs
import app.wind.model.RegionResult
import app.prefs.PrefsStore
import app.util.timed.TimedValue
import app.util.text.codec.strings.TextDecoder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.xc.tqh.StringDecoder

object SessionStore {
    val TAG = StringDecoder.decode(byteArrayOf(), 6)

    /**
     * Returns null for an empty stored string or on a JsonSyntaxException, which is logged as a
     * warning.
     */
    fun loadSession(): TimedValue? {
        val instance = PrefsStore
        val prefKey = TextDecoder.decode(
            byteArrayOf(),
            129
        )

        val rawData = SharedPrefs.getString(prefKey)
        Logger.logFormattedPair(TAG, StringDecoder.decode(byteArrayOf(), 143) + rawData)

        // The empty check returns null before Gson ever sees a blank string.
        if (rawData.isEmpty()) {
            return null
        }
        return try {
            Gson().fromJson(rawData, TimedValue::class.java) as TimedValue?
        } catch (e: JsonSyntaxException) {
            Logger.logFormattedWarn(
                TAG,
                StringDecoder.decode(byteArrayOf(),
                254) + e.printStackTrace()
            )
            null
        }
    }

    /**
     * The callback is always invoked exactly once and receives null whenever no session could be
     * loaded.
     */
    fun withSession(function: (RegionResult?) -> Unit) {
        function.invoke(loadSession()?.value)
    }
}
