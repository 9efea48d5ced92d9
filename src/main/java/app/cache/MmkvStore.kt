/*
 * A single lazily created MmkvStore wraps the default MMKV instance and stores one long under a
 * key produced by StringDecoder.
 */
package app.cache

import com.tencent.mmkv.MMKV
import com.xc.strings.StringDecoder

class MmkvStore private constructor() {

    companion object {
        private val instance = lazy { MmkvStore() }
        fun getInstance(): MmkvStore = instance.value
    }

    val mmkv: MMKV = MMKV.defaultMMKV()

    fun saveLong(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 132), value)
    }
}
