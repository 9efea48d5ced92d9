/*
 * Turns a JunkEntry's package name into a grouping key: null, empty and one decoded value all map
 * to "", and any other name is returned unchanged.
 */
package app.cache.util

import app.clean.data.entity.JunkEntry
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

internal object SafeText {
    private val xx1 = AtomicBoolean(true)
    private val xx2 = AtomicBoolean(false)

    init {
        StringDecoder.decode(byteArrayOf(), 93)
    }

    @JvmStatic
    fun valueOrEmpty(entry: JunkEntry): String {
        val packageName = entry.pkgName
        return if (packageName.isNullOrEmpty() || packageName == StringDecoder.decode(byteArrayOf(), 186)) "" else packageName
    }
}
