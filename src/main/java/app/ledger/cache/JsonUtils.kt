/*
 * Holds one lazily created Gson instance that toJson2 shares for serialising any object.
 */
package app.ledger.cache

import com.google.gson.Gson

object JsonUtils {
    @JvmStatic
    val gson by lazy { Gson() }

    /**
     * 将对象转换为JSON字符串
     */
    @JvmStatic
    fun toJson2(obj: Any): String = gson.toJson(obj)
}
