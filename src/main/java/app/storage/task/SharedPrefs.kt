/*
 * Wraps one private SharedPreferences file, opened lazily from the app context, behind typed put
 * and get helpers. Each write takes a fresh editor and commits it asynchronously with apply(), and
 * each put returns what it stored. Booleans live in the int slot, so getBoolean and getInt read
 * the same entry.
 */
package app.storage.task

import common.json.JsonParserHelper
import android.content.Context
import android.content.SharedPreferences
import app.lifecycle.util.AppContextHolder
import com.xc.tqh.StringDecoder

object SharedPrefs {

    /**
     * Opened on first access to prefs, so AppContextHolder must already hold a context by then.
     */
    private val prefsHolder by lazy {
        AppContextHolder.component
            .getContext()
            .getSharedPreferences(StringDecoder.decode(byteArrayOf(), 132), Context.MODE_PRIVATE)
    }

    /**
     * Each access makes a new editor, so every writer keeps one in a local to put and apply on the
     * same editor.
     */
    private val editor: SharedPreferences.Editor
        get() = prefs.edit()

    val prefs: SharedPreferences
        get() = prefsHolder

    fun putString(key: String, value: String): String {
        val e = editor
        e.putString(key, value)
        e.apply()
        return value
    }

    // Booleans are stored as ints (1 / 0).
    fun putBoolean(key: String, value: Boolean): Boolean {
        val e = editor
        e.putInt(key, if (value) 1 else 0)
        e.apply()
        return value
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        // Any nonzero int reads as true, so a stored 5 gives true; a missing key falls back to
        // default as 1 or 0.
        return prefs.getInt(key, if (default) 1 else 0) != 0
    }

    fun putLong(key: String, value: Long): Long {
        val e = editor
        e.putLong(key, value)
        e.apply()
        return value
    }

    fun putInt(key: String, value: Int): Int {
        val e = editor
        e.putInt(key, value)
        e.apply()
        return value
    }

    fun getString(key: String): String {
        return prefs.getString(key, "") ?: ""
    }

    fun getLong(key: String, default: Long): Long {
        return prefs.getLong(key, default)
    }

    fun getInt(key: String, default: Int): Int {
        return prefs.getInt(key, default)
    }

    fun delete(key: String): Boolean {
        val e = editor
        e.remove(key)
        e.apply()
        // Always returns true, even when the key was absent, since apply() reports nothing.
        return true
    }

    // Text is stored as is, anything else as JSON.
    fun putSerialized(key: String, value: Any): String {

        if (value is CharSequence) {
            val literal = value.toString()
            putString(key, literal)
            return literal
        }

        // For example, a List of 1 and 2 is stored as [1,2], and that JSON text is returned.
        val encoded = JsonParserHelper.gson.toJson(value)
        putString(key, encoded)
        return encoded
    }
}
