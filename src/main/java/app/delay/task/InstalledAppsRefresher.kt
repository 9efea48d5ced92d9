/*
 * Rebuilds the owner's item list from scanned APK entries, keeping only entries whose package is
 * enabled and whose size value, subtracted from the current time, is at most three days, sorted
 * newest first. It then sets the entry title to a coloured span built from the owner's page count.
 */
package app.delay.task

import android.graphics.Color
import app.lifecycle.util.AppContextHolder
import app.packageinfo.SpanUtils
import app.crash.report.AppLogger
import app.article.MediaItem
import app.crypto.ApkScanner
import app.text.builder.util.ValueUtils
import app.text.codec.bytes.ByteStrings
import com.xc.tqh.StringDecoder

class InstalledAppsRefresher(
    private val owner: FeedLoader
) {
    /**
     * Sorts by descending timestamp, so the newest item comes first.
     */
    private val comparator = compareBy<MediaItem> { it.timestamp }.reversed()

    fun refresh(): Boolean {
        val rawApps = ApkScanner.listApks()
        val filtered = rawApps.filterNot { item ->
            val context = AppContextHolder.component.getContext()
            val isEnabled = try {
                context.packageManager.getApplicationInfo(item.subtitle, 0).enabled
            } catch (_: Exception) {
                // Any lookup failure, such as a package that is not found, counts as disabled, so
                // the entry is dropped.
                false
            }
            val isNotInstalled = !isEnabled
            // With item.size 1000 ms below now, ageMs is 1000 and the entry is kept.
            val ageMs = System.currentTimeMillis() - item.size
            AppLogger.logError(
                ByteStrings.decode(ByteArray(0), 159),
                "${ByteStrings.decode(ByteArray(0), 48)}$isEnabled${ByteStrings.decode(ByteArray(0), 188)}$ageMs"
            )
            // Drop entries older than three days
            isNotInstalled || ageMs > 3L * 24 * 60 * 60 * 1000
        }.sortedWith(comparator)

        owner.itemsRef.set(filtered)
        // Null pages give a count of 0.
        val discoverCount = owner.pages?.size ?: 0
        val countText = discoverCount.toString()
        val builder = StringBuilder()
        ValueUtils.appendDecoded(ByteArray(0), 146, builder, countText)
        val prefixText = ValueUtils.buildDecoded(ByteArray(0), 60, builder)
        owner.entry._title = SpanUtils.buildSpan(
            prefixText,
            arrayOf(countText),
            Color.parseColor(StringDecoder.decode(ByteArray(0), 154))
        )
        // Always returns true.
        return true
    }
}
