/*
 * Implements PrefsStore on one MMKV instance, opened lazily on first use under an ID from
 * ByteStrings. Primitive getters and setters map straight to MMKV decode and encode calls. Objects
 * go through Gson as JSON strings via putString and come back via getString, so object keys share
 * the string key space.
 */
package app.storage.mmkv

import app.crypto.asset.ByteStrings
import app.prefs2.PrefsStore
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.Serializable

class MmkvStorage : PrefsStore {
    val mmkv: MMKV by lazy {  //MMKV 一个高效、轻量级的 Key-Value 存储框架
        MMKV.mmkvWithID(ByteStrings.de(byteArrayOf(), 0xba))//创建实例
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        mmkv.decodeBool(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int =
        mmkv.decodeInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        mmkv.decodeLong(key, defaultValue)

    /**
     * decodeString can return null, in which case the caller's default is returned.
     */
    override fun getString(key: String, defaultValue: String): String =
        mmkv.decodeString(key, defaultValue) ?: defaultValue

    override fun <T : Serializable> getObject(key: String, classOfT: Class<T>): T? {
        var superT: T? = null
        val json = getString(key)
        // A parse failure is printed and yields null instead of propagating.
        try {
            superT = Gson().fromJson(json, classOfT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return superT
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    override fun putString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    override fun putLong(key: String, value: Long) {
        mmkv.encode(key, value)
    }

    override fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    override fun <T : Serializable> putObject(key: String, value: T) {
        var json: String? = null
        try {
            json = Gson().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Nothing is written when serialization fails or yields an empty string, so any stored
        // value stays.
        if (json.isNullOrEmpty()) {
            return
        }
        putString(key, json)
    }
}
