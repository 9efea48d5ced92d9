/*
 * Singleton over the default MMKV instance that stores long values under fixed keys. The singleton
 * and the MMKV handle are both created on first use.
 */
package app.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    val kv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * Reads 0 when the key was never written.
     */
    var lastSyncTime: Long
        get() = kv.decodeLong(KEY_LAST_SYNC_TIME, 0L)
        set(value) {
            kv.encode(KEY_LAST_SYNC_TIME, value)
        }

    var firstRun: Long
        get() = kv.decodeLong(KEY_FIRST_RUN, 0L)
        set(value) {
            kv.encode(KEY_FIRST_RUN, value)
        }

    fun setUserId(userId: Long) {
        kv.encode(KEY_USER_ID, userId)
    }

    fun setDeviceId(deviceId: Long) {
        kv.encode(KEY_DEVICE_ID, deviceId)
    }

    companion object {
        private const val KEY_LAST_SYNC_TIME = "last_sync_time"
        private const val KEY_FIRST_RUN = "first_run"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_DEVICE_ID = "device_id"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val holder by lazy { MmkvStore() }

        @JvmStatic
        fun getInstance(): MmkvStore = holder
    }
}
