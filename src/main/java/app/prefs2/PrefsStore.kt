package app.prefs2

import java.io.Serializable

interface PrefsStore {
    fun getBoolean(key: String, default: Boolean): Boolean

    fun getInt(key: String, default: Int): Int

    fun getLong(key: String, default: Long): Long

    fun getString(key: String, default: String = ""): String

    fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T?

    fun putBoolean(key: String, value: Boolean)

    fun putString(key: String, value: String)

    fun putLong(key: String, value: Long)

    fun putInt(key: String, value: Int)

    fun putSerializable(key: String, value: Serializable)
}
