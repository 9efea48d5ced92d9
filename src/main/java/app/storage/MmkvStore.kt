/*
 * Keeps a single integer count in the default MMKV instance behind a lazily created singleton.
 */
package app.storage

import app.util.text.codec.strings.TextDecoder
import com.tencent.mmkv.MMKV
import com.xc.tqh.StringDecoder

class MmkvStore private constructor() {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one instance is ever created.
         */
        val instance: MmkvStore by lazy { MmkvStore() }
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun getCount(): Int {
        // Returns 0 when no value has been stored.
        return mmkv.decodeInt(TextDecoder.decode(byteArrayOf(), 92), 0)
    }

    fun setCount(count: Int) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 161), count)
    }
}
