/*
 * Turns ad-provider callbacks into analytics reports. showAd builds a parameter map from the page
 * config and hands it to ReportSender. display and hide rebuild event strings from byte arrays and
 * pass them to ReportProxy or TextAppender. setMuted and configure each emit a one-shot event
 * guarded by an atomic flag, and onCreate sets both flags back to true; loadAd, onResume and
 * onDestroy do nothing.
 */
package app.ads.events

import android.content.Context
import app.ad.provider.AdProvider
import app.ad.provider.PageConfig
import app.analytics.sink.ReportProxy
import app.cache2.ReportSender
import app.ui.overlay.model.content.NetworkRequest
import app.util.strings.codec.impl.ByteStringDecoder
import app.util.text.output.TextAppender
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.experimental.xor

/**
 * Implementation of [AdProvider] that reports its calls as analytics events.
 *
 * [setMuted] and [configure] report only once until [onCreate] resets them.
 */
class AnalyticsListener : AdProvider {

    /**
     * Starts true, so the first setMuted after construction reports even if onCreate has not run
     * yet; the reporting call flips it to false.
     */
    @JvmField
    val startReported = AtomicBoolean(true)

    /**
     * Same scheme as startReported, but consumed by configure.
     */
    @JvmField
    val stopReported = AtomicBoolean(true)

    override fun getCodeId(): String = CronetEventListener.codeIdAt(0)

    override fun showAd(context: Context, config: PageConfig) {
        // Type 1 splits on tag count: tags of size 3 or more get one label, while null tags count
        // as size 0 and take the other. Any type other than 0 or 1 shares the else label.
        val adTypeStr = when (config.type) {
            0 -> StringDecoder.decode(byteArrayOf(), 254)
            1 -> {
                if ((config.tags?.size ?: 0) >= 3) {
                    ByteStringDecoder.decode(byteArrayOf(), 130)
                } else {
                    StringDecoder.decode(byteArrayOf(), 212)
                }
            }
            else -> ByteStringDecoder.decode(byteArrayOf(), 68)
        }

        val item = config.itemKey
        // There are two distinct fallbacks: one when there is no item at all, and another when the
        // item exists but its primaryText is null.
        val itemText = if (item == null) {
            ByteStringDecoder.decode(byteArrayOf(), 66)
        } else {
            item.primaryText ?: StringDecoder.decode(byteArrayOf(), 250)
        }

        // config.name is turned into text with toString, so a null name would become the text
        // "null" rather than failing.
        val params = mapOf(
            StringDecoder.decode(byteArrayOf(), 206) to config.name.toString(),
            StringDecoder.decode(byteArrayOf(), 219) to adTypeStr,
            StringDecoder.decode(byteArrayOf(), 218) to itemText,
            ByteStringDecoder.decode(byteArrayOf(), 218) to config.pageTitle,
            StringDecoder.decode(byteArrayOf(), 157) to ByteStringDecoder.decode(byteArrayOf(), 215)
        )
        val event = StringDecoder.decode(byteArrayOf(), 251)
        ReportSender.report(event, params)
    }

    override fun showError(context: Context, config: PageConfig) {
        CronetEventListener.initialize(context)
        TextAppender.append(byteArrayOf(), 223, ByteStringDecoder.decode(byteArrayOf(), 220), ByteStringDecoder.decode(byteArrayOf(), 9))
    }

    override fun loadAd(context: Context, request: NetworkRequest) {
    }

    override fun display(context: Context, config: NetworkRequest) {
        val target = config.serviceId
        // The extra ReportProxy send happens only on an exact string match of serviceId; the send
        // at the end of the method runs whether or not it matched.
        if (target == StringDecoder.decode(byteArrayOf(), 232)) {
            ReportProxy.getInstance().send(ByteStringDecoder.decode(byteArrayOf(), 116))
        }

        val data = byteArrayOf()
        // Bytes are combined from the highest index downward, each XORed with its lower neighbour
        // before that neighbour changes, so every step sees the neighbour's original value;
        // running the steps bottom-up would chain already-changed bytes instead. Index 0 is
        // finally XORed with a constant alone.
        data.let {
            it[19] = (it[19] xor it[18]).toByte()
            it[18] = (it[18] xor it[17]).toByte()
            it[17] = (it[17] xor it[16]).toByte()
            it[16] = (it[16] xor it[15]).toByte()
            it[15] = (it[15] xor it[14]).toByte()
            it[14] = (it[14] xor it[13]).toByte()
            it[13] = (it[13] xor it[12]).toByte()
            it[12] = (it[12] xor it[11]).toByte()
            it[11] = (it[11] xor it[10]).toByte()
            it[10] = (it[10] xor it[9]).toByte()
            it[9] = (it[9] xor it[8]).toByte()
            it[8] = (it[8] xor it[7]).toByte()
            it[7] = (it[7] xor it[6]).toByte()
            it[6] = (it[6] xor it[5]).toByte()
            it[5] = (it[5] xor it[4]).toByte()
            it[4] = (it[4] xor it[3]).toByte()
            it[3] = (it[3] xor it[2]).toByte()
            it[2] = (it[2] xor it[1]).toByte()
            it[1] = (it[1] xor it[0]).toByte()
            it[0] = (it[0].toInt() xor 219).toByte()
        }
        // The rebuilt bytes are read as UTF-8 text.
        ReportProxy.getInstance().send(String(data, Charsets.UTF_8))
    }

    override fun hide(context: Context, request: NetworkRequest) {
        val data = byteArrayOf()
        // Same top-down neighbour XOR as in display, but over indices 0 to 18, with a different
        // constant for index 0.
        data.let {
            it[18] = (it[18] xor it[17]).toByte()
            it[17] = (it[17] xor it[16]).toByte()
            it[16] = (it[16] xor it[15]).toByte()
            it[15] = (it[15] xor it[14]).toByte()
            it[14] = (it[14] xor it[13]).toByte()
            it[13] = (it[13] xor it[12]).toByte()
            it[12] = (it[12] xor it[11]).toByte()
            it[11] = (it[11] xor it[10]).toByte()
            it[10] = (it[10] xor it[9]).toByte()
            it[9] = (it[9] xor it[8]).toByte()
            it[8] = (it[8] xor it[7]).toByte()
            it[7] = (it[7] xor it[6]).toByte()
            it[6] = (it[6] xor it[5]).toByte()
            it[5] = (it[5] xor it[4]).toByte()
            it[4] = (it[4] xor it[3]).toByte()
            it[3] = (it[3] xor it[2]).toByte()
            it[2] = (it[2] xor it[1]).toByte()
            it[1] = (it[1] xor it[0]).toByte()
            it[0] = (it[0] xor 58).toByte()
        }
        val event = String(data, Charsets.UTF_8)
        TextAppender.appendText(byteArrayOf(), 248, ByteStringDecoder.decode(byteArrayOf(), 43), event)
    }

    override fun setMuted(start: Int, noRouteWorkerStartFree: Boolean) {
        // compareAndSet makes the check and the clear one atomic step, so only one caller reports
        // between resets even when calls race. Neither start nor noRouteWorkerStartFree affects
        // the result.
        if (startReported.compareAndSet(true, false)) {
            val event = StringDecoder.decode(byteArrayOf(), 133)
            TextAppender.appendText(byteArrayOf(), 17, StringDecoder.decode(byteArrayOf(), 149), event)
        }
    }

    override fun configure(defaultMode: Int, edit: Boolean, show: Boolean) {
        // Only the first call after a reset reaches this branch, so the show value of that call
        // alone picks which of the two texts is appended. Later calls are ignored whatever their
        // show value is, and defaultMode and edit are not read.
        if (stopReported.compareAndSet(true, false)) {
            if (show) {
                TextAppender.append(byteArrayOf(), 82, StringDecoder.decode(byteArrayOf(), 110), StringDecoder.decode(byteArrayOf(), 234))
            } else {
                TextAppender.append(byteArrayOf(), 169, ByteStringDecoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 22))
            }
        }
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun onCreate() {
        // Re-arming both flags lets the next setMuted and the next configure report once more.
        startReported.set(true)
        stopReported.set(true)
    }
}
