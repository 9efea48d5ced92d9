/*
 * Builds a report line from each incoming tagged value plus this dispatcher's tag, writes it
 * through the launcher's ad manager, then passes the value's kind on to the next consumer.
 */
package app.ads.loader

import app.feed.model.ResultConsumer
import app.ui.overlay.model.TaggedValue
import app.util.text.decode.DecodeAppender
import com.xc.tqh.StringDecoder

class ReportDispatcher(
    @JvmField val source: ActionLauncher,
    @JvmField val tag: String,
    @JvmField val next: ResultConsumer<Any?>
) : ResultConsumer<Any> {

    override fun accept(value: Any) {
        // Any value that is not a TaggedValue throws ClassCastException here.
        val item = value as TaggedValue<*>

        // 拼接上报文本
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 255))
        sb.append(ActionLauncher.LABEL)
        sb.append(item)
        DecodeAppender.appendDecoded(byteArrayOf(), 181, sb, tag)
        val reportText = sb.toString()

        val logManager = source.getAdManager()
        logManager.write(reportText)

        // Runs only after the write returns, so a failing write stops forwarding.
        next.accept(item.kind)
    }
}
