/*
 * Keeps two lazily created values: a shared mutable map, and a menu group parsed once from a
 * decoded JSON string.
 */
package app.config.lazy

import app.crash.report.AppLogger
import app.menu.model2.MenuGroup
import app.security.crypto.string.codec.StringDecoder
import com.google.gson.Gson
import com.xc.tqh.TextDecoder

object ConfigHolder {
    val mapLazy = lazy { mutableMapOf<Any,Any>() };
    val configLazy by lazy {
        val rawJson = StringDecoder.decode(byteArrayOf(), 8)
            .also { AppLogger.logError(TextDecoder.decode(byteArrayOf(), 49), TextDecoder.decode(byteArrayOf(), 247) + it) }

        return@lazy try {
            Gson().fromJson(rawJson, MenuGroup::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure caches null, so every later read of configLazy returns null without
            // parsing again.
            null
        }
    }

    init {
        StringDecoder.decode(byteArrayOf(), 41)
    }
}
