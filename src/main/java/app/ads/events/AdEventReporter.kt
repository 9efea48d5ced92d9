/*
 * Implements the ad provider callbacks by turning lifecycle, mute, click, show and close events
 * into log lines and analytics reports, with labels produced at run time by the decode helpers.
 * Two atomic flags, re-armed by onCreate, let the mute and click handlers log only once per
 * arming. onAdClosed sends reports and then dismisses the host. reportAdEvent builds a parameter
 * map from the page config and hands it to ReportSender.
 */
package app.ads.events

import android.content.Context
import app.ad.provider.AdProvider
import app.ad.provider.PageConfig
import app.analytics.sink.ReportProxy
import app.cache2.ReportSender
import app.common.log.TaggedLogger
import app.common.text.codec.YumeDecryptHandler
import app.host.ui.ActivityDismissCallback
import app.ui.overlay.model.content.NetworkRequest
import com.xc.tqh.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdEventReporter : AdProvider {
    override val codeId: String
        get() = AdOverlayController.codeIdAt(1)

    /**
     * Starts armed as true. The first setMuted call clears it, so later calls log nothing until
     * onCreate sets it again.
     */
    @JvmField
    val impressionSent = AtomicBoolean(true)
    override fun initAd(layer: Context, config: PageConfig) {
        AdOverlayController.getStringOrDefault(layer)
        val tag = YumeDecryptHandler.decrypt(byteArrayOf(), 179)
        val msg = StringDecoder.decode(byteArrayOf(), 175)
        TaggedLogger.logDebug(byteArrayOf(), 246, msg, tag)
    }

    override fun onCreate() {
        // Re-arms both one-shot flags so the mute and click handlers can each log once more.
        impressionSent.set(true)
        clickSent.set(true)
    }

    /**
     * One-shot guard for configure, using the same arm-and-clear scheme as impressionSent.
     */
    @JvmField
    val clickSent = AtomicBoolean(true)
    override fun setMuted(frequency: Int, level: Boolean) {
        // compareAndSet lets exactly one caller win, even under concurrent calls. The frequency
        // and level arguments are not read.
        if (impressionSent.compareAndSet(true, false)) {
            val tag = StringDecoder.decode(byteArrayOf(), 165)
            val msg = StringDecoder.decode(byteArrayOf(), 8)
            TaggedLogger.logInfo(byteArrayOf(), 44, msg, tag)
        }
    }

    // 点击事件上报：仅首次触发
    override fun configure(codeId: Int, weight: Boolean, url: Boolean) {
        if (clickSent.compareAndSet(true, false)) {
            // The url flag only selects which tag, message and level code are logged. Both
            // branches run after the flag has already been cleared.
            if (url) {
                val tag = YumeDecryptHandler.decrypt(byteArrayOf(), 221)
                val msg = YumeDecryptHandler.decrypt(byteArrayOf(), 57)
                TaggedLogger.logInfo(byteArrayOf(), 44, msg, tag)
            } else {
                val tag = YumeDecryptHandler.decrypt(byteArrayOf(), 22)
                val msg = YumeDecryptHandler.decrypt(byteArrayOf(), 179)
                TaggedLogger.logInfo(byteArrayOf(), 17, msg, tag)
            }
        }
    }

    override fun onAdShown(layer: Context, request: NetworkRequest) {
        // 内联字节串逐位异或解码
        val bytes = byteArrayOf()
        // Walks from index 18 down to 1, so each byte is combined with its neighbour before that
        // neighbour is itself changed. Byte 0 is then combined with a fixed key after the loop
        // ends.
        var i = 18
        while (true) {
            val prev = i - 1
            bytes[i] = (bytes[i].toInt() xor bytes[prev].toInt()).toByte()
            if (1 > prev) break
            i = prev
        }
        bytes[0] = (bytes[0].toInt() xor 58).toByte()
        val tag = String(bytes, Charsets.UTF_8)
        val msg = YumeDecryptHandler.decrypt(byteArrayOf(), 93)
        TaggedLogger.logInfo(byteArrayOf(), 71, msg, tag)
    }

    override fun onAdPrepared(layer: Context, request: NetworkRequest) {
    }

    override fun onAdClosed(layer: Context, request: NetworkRequest) {
        // The extra report goes out only for one specific action value. The report below and the
        // dismiss call run on every close.
        if (request.action == YumeDecryptHandler.decrypt(byteArrayOf(), 94)) {
            ReportProxy.getInstance().send(StringDecoder.decode(byteArrayOf(), 249))
        }
        // 内联字节串逐位异或解码
        val bytes = byteArrayOf()
        // Same scheme as in onAdShown, over indices 19 down to 1, with a different key for byte 0.
        var i = 19
        while (true) {
            val prev = i - 1
            bytes[i] = (bytes[i].toInt() xor bytes[prev].toInt()).toByte()
            if (1 > prev) break
            i = prev
        }
        bytes[0] = (bytes[0].toInt() xor 219).toByte()
        ReportProxy.getInstance().send(String(bytes, Charsets.UTF_8))
        (layer as? ActivityDismissCallback)?.dismiss(false)
    }

    override fun reportAdEvent(layer: Context, position: PageConfig) {
        // Example: type 1 with two tags, or with null tags counted as an empty list, takes the
        // second string of that branch. Three or more tags take the first.
        val msg = when (position.type) {
            0 -> StringDecoder.decode(byteArrayOf(), 217)

            1 -> {
                val tags = position.tags ?: emptyList()
                if (tags.size >= 3) StringDecoder.decode(byteArrayOf(), 128) else YumeDecryptHandler.decrypt(byteArrayOf(), 29)
            }

            else -> YumeDecryptHandler.decrypt(byteArrayOf(), 161)
        }
        val eventName = YumeDecryptHandler.decrypt(byteArrayOf(), 132)
        val itemKey = position.itemKey
        // A missing itemKey and an itemKey without primaryText get different fallback strings.
        val primaryText = if (itemKey == null) {
            StringDecoder.decode(byteArrayOf(), 118)
        } else {
            itemKey.primaryText ?: StringDecoder.decode(byteArrayOf(), 222)
        }
        // position.name is converted with toString, so a null name becomes the text "null" rather
        // than failing.
        val params = mapOf(
            YumeDecryptHandler.decrypt(byteArrayOf(), 217) to position.name.toString(),
            StringDecoder.decode(byteArrayOf(), 146) to msg,
            StringDecoder.decode(byteArrayOf(), 32) to primaryText,
            StringDecoder.decode(byteArrayOf(), 34) to position.pageTitle,
            YumeDecryptHandler.decrypt(byteArrayOf(), 143) to YumeDecryptHandler.decrypt(byteArrayOf(), 115)
        )
        ReportSender.report(
            eventName,
            params
        )
    }

    override fun onDestroy() {
    }

    override fun onResume() {
    }
}
