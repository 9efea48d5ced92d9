/*
 * Runs as a coroutine body that takes the media item waiting in the task's pendingResult, clears
 * that slot and shows the item's size on the task's entry as highlighted text. The entry's
 * description is then replaced, and the item's file is deleted first when an item was present.
 */
package app.delay.task

import android.graphics.Color
import app.article.MediaItem
import app.packageinfo.FileUtils
import app.packageinfo.SpanUtils
import app.util.codec.text.TextDecoder
import app.util.text.builder.TextAppender
import com.xc.tqh.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class CacheCleanupLambda(
    val task: StartupPageProvider, completion: Continuation<CacheCleanupLambda?>?
) :
    SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<CacheCleanupLambda?>?, Any?> {
    override fun create(p1: Any?, p2: Continuation<*>): Continuation<Unit> {
        return CacheCleanupLambda(task, p2 as Continuation<CacheCleanupLambda?>?) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<CacheCleanupLambda?>?): Any? {
        // Builds a fresh instance bound to the same task and starts it with a successful Unit
        // result.
        return CacheCleanupLambda(task, p2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val data: MediaItem? = task.pendingResult.get()
        // The timestamp field serves as the byte count, so no pending item gives zero.
        val byteSize: Long = data?.timestamp ?: 0L
        val sb = StringBuilder()
        // Clearing the slot means a later run finds null unless a new item is stored.
        task.pendingResult.set(null)
        val sizeText: String = FileUtils.formatSize(byteSize).toString()
        // The summary text wraps the formatted size
        TextAppender.appendWith(byteArrayOf(), 8, sb, sizeText)
        TextAppender.appendAndBuild(byteArrayOf(), 181, sb).let {
                var title = it
                val color: Int = Color.parseColor(TextDecoder.decode(byteArrayOf(), 162))
                task.getEntry().setTag(
                    SpanUtils.highlight(
                        title,
                        sizeText,
                        color
                    )
                )
            }
        // No pending item means no deletion.
        if (data != null) FileUtils.delete(data.path)
        task.getEntry().description = StringDecoder.decode(byteArrayOf(), 169)
        return Unit
    }
}
