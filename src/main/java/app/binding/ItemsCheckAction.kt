/*
 * Wraps a callback-based item task in a suspending check, so callers can await its Boolean result.
 */
package app.binding

import androidx.lifecycle.lifecycleScope
import app.lifecycle.util.Awaitable
import app.lifecycle.util.ContinuationCallback
import app.recycle.entity.RecycledItem
import app.storage.EventTracker
import com.daldavel.stats.GalleryActivity as RecycleBinActivity
import com.util.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * Processes the items on the IO dispatcher and suspends until the
 * callback delivers the result.
 */
internal class ItemsCheckAction(
    private val host: RecycleBinActivity,
    private val items: List<RecycledItem>
) : Awaitable() {
    /**
     * The coroutine stays suspended until ContinuationCallback resumes the continuation; nothing
     * in this method resumes it.
     */
    override suspend fun checkItems(): Boolean = suspendCoroutine { continuation ->
        val callback = ContinuationCallback(continuation)
        EventTracker.trackShare(StringDecoder.decode(byteArrayOf(), 222))
        // The task runs in the host's lifecycleScope, so it is cancelled along with the host's
        // lifecycle.
        host.lifecycleScope.launch(Dispatchers.IO) { ItemsCheckTask(items, callback) }
    }
}
