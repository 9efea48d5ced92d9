/*
 * Shares one default MMKV key-value store through a lazily created singleton.
 */
package app.store.kv

import com.tencent.mmkv.MMKV

class KvStore {
    val store: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }
}
