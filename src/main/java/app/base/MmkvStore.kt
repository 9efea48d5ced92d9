/*
 * Reads and writes one long value in the default MMKV instance through a single, lazily created
 * shared object, and a read of an absent key returns 0.
 */
package app.base

import app.text.StringCipher
import com.tencent.mmkv.MMKV
import com.xc.tqh.StringDecoder

class MmkvStore private constructor() {

    private val kv: MMKV = MMKV.defaultMMKV()!!

    fun readLong(): Long = kv.decodeLong(StringCipher.decode(byteArrayOf(), 63), 0L)

    fun writeLong(value: Long) { kv.encode(StringDecoder.decode(byteArrayOf(), 13), value) }

    companion object MmkvStoreCompanion {
        val shared: MmkvStore by lazy { MmkvStore() }
    }
}
