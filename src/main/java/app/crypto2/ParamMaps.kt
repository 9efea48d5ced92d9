/*
 * Builds a one-entry parameter map that pairs a decoded key with the given API URL, backed by an
 * androidx ArrayMap.
 */
package app.crypto2

import androidx.collection.arrayMapOf
import app.common.text.codec.impl.TextDecoder
import com.xc.tqh.StringDecoder
import kotlin.jvm.JvmStatic

object ParamMaps {
    /**
     * These decode calls run once, on first access to the object, before any toParamMap call
     * proceeds.
     */
    init {
        // デコード結果は使用しない
        StringDecoder.decode(byteArrayOf(), 55)
        StringDecoder.decode(byteArrayOf(), 170)
        TextDecoder.decode(byteArrayOf(), 242)
        TextDecoder.decode(byteArrayOf(), 66)
        TextDecoder.decode(byteArrayOf(), 55)
        StringDecoder.decode(byteArrayOf(), 85)
        StringDecoder.decode(byteArrayOf(), 210)
    }

    /**
     * JvmStatic lets Java callers use this as a static method. Each call returns a new map.
     */
    @JvmStatic
    fun toParamMap(apiUrl: String): Map<String, String> = arrayMapOf(
        StringDecoder.decode(byteArrayOf(), 160) to apiUrl
    )
}
