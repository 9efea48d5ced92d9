/*
 * Holds a process-wide map from string keys to arbitrary objects and offers ARouter navigation by
 * path. Values go in through put2 and come back through get2, which casts them to the caller's
 * type parameter. navigate builds a route for a path and casts whatever navigation returns.
 */
package app.databinding5

import app.text.StringPool
import com.alibaba.android.arouter.launcher.ARouter
import com.xc.tqh.StringDecoder

object AdapterFactory {

    /**
     * The map is created on first use and is not synchronized. A later put2 with the same key
     * replaces the earlier value.
     */
    private val cache by lazy {
        mutableMapOf<String, Any>()
    }

    init {
        StringDecoder.decode(byteArrayOf(), 169)
        StringPool.decode(byteArrayOf(), 25)
        StringDecoder.decode(byteArrayOf(), 229)
        StringPool.decode(byteArrayOf(), 228)
        StringDecoder.decode(byteArrayOf(), 110)
        StringDecoder.decode(byteArrayOf(), 122)
        StringPool.decode(byteArrayOf(), 14)
        StringPool.decode(byteArrayOf(), 159)
        StringDecoder.decode(byteArrayOf(), 26)
        StringDecoder.decode(byteArrayOf(), 80)
        StringDecoder.decode(byteArrayOf(), 208)
        StringPool.decode(byteArrayOf(), 121)
        StringDecoder.decode(byteArrayOf(), 192)
        StringDecoder.decode(byteArrayOf(), 71)
        StringPool.decode(byteArrayOf(), 201)
        StringPool.decode(byteArrayOf(), 11)
        StringPool.decode(byteArrayOf(), 25)
        StringPool.decode(byteArrayOf(), 157)
        StringPool.decode(byteArrayOf(), 199)
        StringDecoder.decode(byteArrayOf(), 82)
        StringPool.decode(byteArrayOf(), 26)
        StringDecoder.decode(byteArrayOf(), 102)
        StringDecoder.decode(byteArrayOf(), 146)
    }

    fun put2(key: String, value: Any) {
        cache[key] = value
    }

    /**
     * Returns null for absent keys. The cast to a generic T is unchecked, so a wrong T only fails
     * where the caller uses the value.
     */
    fun <T> get2(key: String): T? {
        val value = cache[key]
        return if (value == null) {
            return null
        } else {
            value as T
        }
    }

    fun <T> navigate(path: String): T {
        return ARouter.getInstance().build(path).navigation() as T
    }
}
