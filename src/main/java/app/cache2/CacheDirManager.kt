/*
 * Tracks whether a marker file exists in the external cache directory of the context from
 * contextProvider, caching the answer in markerPresent. hasMarker reads the disk only while
 * pending is true. writeMarker creates or deletes the file on a Default-dispatcher coroutine, then
 * sets pending back to true. forced makes hasMarker report true whatever the file.
 */
package app.cache2

import android.content.Context
import app.lifecycle.util.AppContextHolder
import app.log.Log2
import app.text.TextDecoder
import com.xc.tqh.StringDecoder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CacheDirManager {
    // 标记文件名：逐字节与前一字节异或解码，首字节与固定值异或
    val markerName: String = run {
        val encoded = byteArrayOf()
        for (i in encoded.size - 1 downTo 1) {
            encoded[i] = (encoded[i].toInt() xor encoded[i - 1].toInt()).toByte()
        }
        encoded[0] = (231 xor encoded[0].toInt()).toByte()
        String(encoded, Charsets.UTF_8)
    }

    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)

    var markerPresent = false
    val pending = AtomicBoolean(true)

    var forced = false

    // 上下文提供者，默认取全局上下文
    var contextProvider: Callable<Context> = Callable {
        AppContextHolder.component.getContext()
    }

    private fun getContext(): Context = contextProvider.call()

    fun hasMarker(): Boolean {
        // Only the caller that flips pending from true to false reads the disk; other callers, and
        // every call until writeMarker sets pending again, return the cached markerPresent.
        if (pending.get() && pending.compareAndSet(pending.get(), false)) {
            val ctx = getContext()
            val dir = ctx.externalCacheDir
            markerPresent = if (dir == null) {
                val msg = byteArrayOf()
                Log2.logWarn(TextDecoder.decode(msg, 57))
                false
            } else {
                if (dir.exists()) File(dir, markerName).exists() else false
            }
        }
        return markerPresent || forced
    }

    fun writeMarker(isMarkerPresent: Boolean) {
        val ctx = getContext()
        val dir = ctx.externalCacheDir
        // With no external cache directory nothing is written and pending stays as it was.
        if (dir == null) {
            val msg = byteArrayOf()
            Log2.logWarn(StringDecoder.decode(msg, 30))
            return
        }
        scope.launch {
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val marker = File(dir, markerName)
            if (isMarkerPresent) {
                if (!marker.exists()) marker.createNewFile()
            } else {
                if (marker.exists()) marker.delete()
            }
            // The disk check is enabled again only after the file change, so a hasMarker call made
            // before this coroutine finishes still returns the old cached value.
            pending.compareAndSet(false, true)
        }
    }
}
