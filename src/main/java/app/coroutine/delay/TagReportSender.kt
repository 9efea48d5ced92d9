/*
 * Handles a result for one request: it logs the result with the request's tag, then sends
 * analytics reports to the request's download URL, chosen by the result's status ordinal. Ordinals
 * 3 or 4 send two reports, and 6 or 7 send one; both cases then pass true to the listener. Each
 * report carries a one-entry map whose value joins decoded text with the context tag.
 */
package app.coroutine.delay

import app.crypto.Analytics
import app.feed.model.ResultConsumer
import app.log.Log2
import app.ui.overlay.model.TaggedValue
import app.util.codec.ByteStringDecoder
import com.xc.tqh.StringDecoder

/**
 * Adapts a consumer of any value into one that reports, forwarding only a Boolean to the wrapped
 * listener.
 */
class TagReportSender(
    val context: AdRequest,
    val listener: ResultConsumer<in Boolean>
): ResultConsumer<Any?>
{
    override fun accept(value: Any?)
    {
        // A null or non-TaggedValue input throws here, before anything is logged.
        val result: TaggedValue = value as TaggedValue
        val log: Log2.TaggedLog = this.context.createLogger()
        val output: StringBuilder = StringBuilder()
        output.append(ByteStringDecoder.decode(byteArrayOf(), 45)).append(result)
            .append(ByteStringDecoder.decode(byteArrayOf(), 122))
            .append(this.context.tag)
        log.logInfo(output.toString())
        // The reports sent depend on the state of the result
        val state: Int = result.status.ordinal
        if (state == 3 || state == 4)
        {
            val url: String = this.context.downloadRequest.url
            val group: StringBuilder = StringBuilder().apply {
                this.append(ByteStringDecoder.decode(byteArrayOf(), 228))
                    .append(this@TagReportSender.context.tag)
                    .append(StringDecoder.decode(byteArrayOf(), 81))
            }
            Analytics.report(url, mapOf(ByteStringDecoder.decode(byteArrayOf(), 1) to group.toString()))
            val url1: String = this.context.downloadRequest.url
            val group1: StringBuilder = StringBuilder().apply {
                this.append(StringDecoder.decode(byteArrayOf(), 181))
                    .append(StringDecoder.decode(byteArrayOf(), 122))
                    .append(this@TagReportSender.context.tag)
            }
            Analytics.report(url1, mapOf(ByteStringDecoder.decode(byteArrayOf(), 154) to group1.toString()))
            // Runs only after both reports have been handed off.
            this.listener.accept(true)
        }
        else if (state == 6 || state == 7)
        {
            val url2: String = this.context.downloadRequest.url
            val group2: StringBuilder = StringBuilder().apply {
                this.append(ByteStringDecoder.decode(byteArrayOf(), 118))
                    .append(StringDecoder.decode(byteArrayOf(), 30))
                    .append(this@TagReportSender.context.tag)
            }
            Analytics.report(url2, mapOf(StringDecoder.decode(byteArrayOf(), 12) to group2.toString()))
            this.listener.accept(true)
        }
        // Any other ordinal sends no report and leaves the listener uncalled.
        return
    }
}
