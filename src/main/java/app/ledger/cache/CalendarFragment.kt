/*
 * Stores and reads strings by key in the default MMKV instance, which is created lazily on first
 * use.
 */
package app.ledger.cache

import com.tencent.mmkv.MMKV

object CalendarFragment {

    private val store by lazy { MMKV.defaultMMKV() }

    @JvmStatic
    fun getString(key: String): String? = store.decodeString(key)

    @JvmStatic
    fun putString(key: String, value: String) {
        store.encode(key, value)
    }
}
