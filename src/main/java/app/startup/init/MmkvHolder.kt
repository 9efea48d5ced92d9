package app.startup.init

import com.tencent.mmkv.MMKV
import com.xc.codec.StringDecoder

object MmkvHolder {

    /** Created from MMKV on first access. */
    val mmkv by lazy { MMKV.defaultMMKV() }

    init {
        StringDecoder.decode(byteArrayOf(), 213)
    }
}
