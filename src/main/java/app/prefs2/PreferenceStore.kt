/*
 * Stores primitives and Gson-serialized objects in one private SharedPreferences file opened from
 * the application on first use. Reads go straight to the prefs, while every write goes through one
 * shared lazily created editor and is committed asynchronously with apply(). Objects are kept as
 * JSON strings under the same keys as plain strings, so getObject and putObject pair with
 * getString and putString.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import app.core.util.AppHolder
import app.core.util.LogLevel
import app.logging.LogUtil.Companion.log as L
import app.util.ValueUtils
import app.util.strings.ByteStrings
import com.google.gson.Gson
import com.xc.tqh.StringDecoder
import java.io.Serializable

class PreferenceStore : PrefsStore {
    companion object {
        // Decoded once at class load; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 219)
            StringDecoder.decode(byteArrayOf(), 173)
        }
    }

    /**
     * Opened on first access rather than at construction, so the application is only needed once a
     * preference is touched.
     */
    val prefs: SharedPreferences by lazy {
        AppHolder.requireApplication().getSharedPreferences(StringDecoder.decode(byteArrayOf(), 204), Context.MODE_PRIVATE)
    }

    val editor: SharedPreferences.Editor by lazy {
        prefs.edit()
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    override fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    override fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
    /**
     * The elvis keeps the non-null return type if the platform call yields null.
     */
    override fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    override fun <T : Serializable> getObject(key: String, clazz: Class<T>): T? {
        var value: T?
        val json = getString(key)
        try {
            // Any parse failure, such as malformed JSON or a type mismatch, is caught and yields
            // null instead of throwing.
            value = Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            value = null
        }
        return value
    }

    override fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    override fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    override fun putLong(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    override fun <T : Serializable> putObject(key: String, value: T) {
        var json: String?
        try {
            json = Gson().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            json = null
        }
        // When serialization fails nothing is written and any previously stored value stays; only
        // a warning containing the value is logged.
        if (json != null) {
            putString(key, json)
        } else {
            L(
                LogLevel.WARN,
                StringDecoder.decode(byteArrayOf(), 31),
                ValueUtils.appendDecoded(
                    byteArrayOf(),
                    199,
                    StringBuilder().append(ByteStrings.decode(byteArrayOf(), 144)).append(value)
                )
            )
        }
    }

    override fun putInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }
}
