/*
 * Lazily creates one shared holder whose kv field is the default MMKV key-value store.
 */
package app.settings.store

import com.tencent.mmkv.MMKV

class SettingsStore private constructor() {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val lazyInstance = lazy { SettingsStore() }

        val instance: SettingsStore
            get() = lazyInstance.value
    }

}
