/*
 * Gson-backed JSON parsing that shares one replaceable gson instance. parseList builds a List<cls>
 * type token, so list elements become cls objects rather than Gson's default maps.
 */
package common.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonParserHelper {

    @JvmStatic
    var gson: Gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, cls: Class<T>): T = gson.fromJson(json, cls)

    @JvmStatic
    fun <T> parse(json: String, cls: Class<T>): T = fromJson(json, cls)

    @JvmStatic
    fun <T> parseList(json: String, cls: Class<T>): List<T> =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, cls).type)
}

fun <T> String.parseJsonList(cls: Class<T>): List<T>? = JsonParserHelper.parseList(this, cls)
