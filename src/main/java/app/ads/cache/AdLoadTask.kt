/*
 * Runs one ad request for an item as a BaseAdTask and reports outcomes to an optional consumer.
 * clearAd schedules the task with the request's timeout and enqueues it in AdQueueManager.
 * setState forwards most outcomes as tagged values. On the outcome with ordinal 4 it uses a
 * fallback from AdCache when no response arrived, then reports COMPLETE and cancels.
 */
package app.ads.cache

import com.xc.tqh.StringDecoder
import app.feed.model.ResultConsumer
import app.logging.log
import app.ads.common.ui.overlay.channel.AdLogCategory
import app.ui.overlay.model.content.ItemDescriptor
import app.ui.overlay.model.content.NetworkRequest
import app.ui.overlay.model.TaggedValue
import app.ads.common.ui.overlay.tracking.ItemTracker
import app.ads.holder.ActivityInfo2
import app.ads.listener.BaseAdTask
import app.ad.load.AdQueueManager
import app.text.builder.core.impl.DecodedAppends
import app.text.cipher.core.impl.StringCipher

internal class AdLoadTask(
    val request: NetworkRequest,
    val item: ItemDescriptor,
    val consumer: ResultConsumer<TaggedValue<NetworkRequest>>?
) : BaseAdTask(request, item) {

    // ── Tag ──────────────────────────────────────────────────────────────────

    val logTag = "${StringCipher.decode(byteArrayOf(), 182)}${item.codeId}]"

    // ── abstract implementations ─────────────────────────────────────────────

    override val adRequest: NetworkRequest
        get() = request

    override val adDataRef: ItemDescriptor
        get() = item

    public override val adState: Int
        get() = request.adState

    public override val adType: Int
        get() = request.adType

    override fun cancel2() {
        cancel()
    }

    override fun clearAd() {
        // A timeout of 0 counts as unset. The item is tracked and a 60,000 ms delay is used
        // instead. Otherwise the request's value is used, for example 5000 gives 5 s.
        val delay = if (request.timeout == 0L) {
            ItemTracker.getInstance().track(item)
            60_000L
        } else {
            request.timeout
        }
        schedule(delay)
        // The task is scheduled before it is queued.
        AdQueueManager.instance.enqueue(this)
    }

    override fun setState(outcome: ActivityInfo2, errorDetails: String) {
        // Every outcome except ordinal 4 is only forwarded to the consumer
        if (outcome.ordinal != 4) {
            when (outcome.ordinal) {
                // Only ordinals 8 to 11 cancel the task before the outcome is reported. Other
                // outcomes leave it running.
                8, 9, 10, 11 -> cancel()
                else -> {}
            }
            val tag = outcome.toTag()
            // Outcomes whose toTag returns null are dropped without notice.
            if (tag != null) consumer?.accept(TaggedValue(request, tag, errorDetails))
            return
        }
        var filled = true
        val detail: String
        if (response == null) {
            // Without a response, the fallback is a new loader for a ready ad or, for splash
            // items, the top cached entry.
            val fallback = AdCache.instance.fetchEntry(item)
            if (fallback == null) {
                detail = "${StringDecoder.decode(byteArrayOf(), 209)}${item.codeId}]"
                filled = false
            } else {
                attachWifiProvider(fallback)
                detail = ""
            }
        } else {
            detail = ""
        }
        val builder = StringBuilder()
        DecodedAppends.appendDecodedBoolean(byteArrayOf(), 12, builder, filled)
        AdLogCategory.log(logTag, DecodedAppends.appendDecodedStringAndBuild(byteArrayOf(), 231, builder, detail))
        val tag2 = ActivityInfo2.COMPLETE.toTag()
        // COMPLETE is reported even when nothing filled the slot. In that case detail carries the
        // message with the item's codeId.
        if (tag2 != null) consumer?.accept(TaggedValue(request, tag2, detail))
        cancel()
    }
}
