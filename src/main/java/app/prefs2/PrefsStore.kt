/*
 * Key-value storage contract: typed getters take a fallback, each has a matching setter, and
 * Serializable objects are read back by class.
 */
package app.prefs2

import java.io.Serializable

interface PrefsStore {
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    /**
     * Callers that omit the default pass an empty string as the fallback.
     */
    fun getString(key: String, defaultValue: String = ""): String

    /**
     * Takes no fallback, and its result is nullable.
     */
    fun <T : Serializable> getObject(key: String, classOfT: Class<T>): T?

    fun putBoolean(key: String, value: Boolean)

    fun putString(key: String, value: String)

    fun putLong(key: String, value: Long)

    fun putInt(key: String, value: Int)

    fun <T : Serializable> putObject(key: String, value: T)
}
