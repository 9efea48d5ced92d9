/*
 * Singleton whose init blocks and lazyMap initializer run in declaration order on first access,
 * calling the byte decoders before and after lazyMap is set up; the map itself is built only when
 * its value is first read. isMainDexProcess returns false for every context.
 */
package app.cache2

import android.content.Context
import app.codec.ByteUtils
import app.text.TextDecoder

object AppConstants {
    init {
        // 解码结果未被使用
        val first = byteArrayOf()
        ByteUtils.decodeInPlace(first, 159)
        String(first, Charsets.UTF_8)
        val second = byteArrayOf()
        ByteUtils.decodeInPlace(second, 158)
        String(second, Charsets.UTF_8)
        val third = byteArrayOf()
        ByteUtils.decodeInPlace(third, 133)
        String(third, Charsets.UTF_8)
    }

    val lazyMap: Lazy<HashMap<Any, Any>> = lazy { HashMap() }

    init {
        TextDecoder.decode(byteArrayOf(), 167)
    }

    @JvmStatic
    fun isMainDexProcess(context: Context): Boolean = false
}
