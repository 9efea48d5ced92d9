/*
 * Holds the shared stop and skip flags for scan tasks and builds MediaItem rows from scan results.
 */
package app.storage.scan

import android.net.Uri
import app.feed.model.MediaItem
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 扫描任务基类
 */
abstract class ScanTaskBase : ActionHandler {

    @JvmField val running = AtomicBoolean(true)
    @JvmField val skipNext = AtomicBoolean(false)

    /**
     * The path is stored as mimeType and the size as lastModified, and a null title or desc
     * becomes an empty string.
     */
    fun createItem(
        junkType: Int, fileType: Int,
        packageName: String, desc: String? = "", title: String? = "",
        path: String, size: Long, contentUri: Uri? = null
    ): MediaItem = MediaItem(
        packageName, junkType, fileType, title ?: "", desc ?: "", 0L,
        lastModified = size, mimeType = path, uri = contentUri
    )
}
