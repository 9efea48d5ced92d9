/*
 * Implements the ad provider callbacks as a listener whose only effect besides warning-level
 * logging is handing control back to its owner through the mutable closeCallback. prefetch, hide,
 * onResume, showAd and setMuted only log, while loadAd, display, onCreate and onDestroy do
 * nothing. configure is the only method that can trigger the callback.
 */
package app.ads.callback

import android.content.Context
import app.ui.overlay.model.content.NetworkRequest
import app.ad.provider.AdProvider
import app.ad.provider.PageConfig
import app.common.text.codec.impl.TextDecoder
import app.log.Log2
import com.xc.tqh.StringDecoder

/**
 * 记录广告生命周期事件的监听器
 * force 为 true 时调用 closeCallback
 */
class CallbackAdListener(
    @JvmField var closeCallback: () -> Unit) : AdProvider {

    /**
     * No request is issued and nothing is logged when loading.
     */
    override fun loadAd(
        context: Context,
        request: NetworkRequest
    ) {
    }

    override fun prefetch(
        context: Context,
        config: PageConfig
    ) {
        // Both log arguments are decoded from empty byte arrays with different numeric keys, and
        // prefetch does not touch closeCallback.
        Log2.logFormattedWarn(TextDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 207))
    }

    /**
     * Unlike showAd, display does not even log.
     */
    override fun display(
        context: Context,
        request: NetworkRequest
    ) {
    }

    override fun hide(
        context: Context,
        request: NetworkRequest
    ) {
        Log2.logFormattedWarn(TextDecoder.decode(byteArrayOf(), 10), StringDecoder.decode(byteArrayOf(), 32))
    }

    /**
     * The id is always empty because this listener carries no ad unit of its own.
     */
    override fun getCodeId(): String {
        return ""
    }

    override fun onCreate() {

    }

    override fun onResume() {
        Log2.logFormattedWarn(StringDecoder.decode(byteArrayOf(), 243), TextDecoder.decode(byteArrayOf(), 28))
    }

    /**
     * Nothing is released here, so closeCallback stays referenced for as long as the listener is.
     */
    override fun onDestroy() {

    }

    override fun showAd(
        context: Context,
        config: PageConfig
    ) {
        Log2.logFormattedWarn(StringDecoder.decode(byteArrayOf(), 202), TextDecoder.decode(byteArrayOf(), 91))
    }

    override fun configure(index: Int, muted: Boolean, force: Boolean) {
        // The message ends with the force flag, so the warning records which branch follows.
        Log2.logFormattedWarn(StringDecoder.decode(byteArrayOf(), 4), TextDecoder.decode(byteArrayOf(), 86) + force)
        // index and muted are ignored, and each forced call runs the callback again with no guard
        // against repeats.
        if (force) {
            closeCallback()
        }
    }

    override fun setMuted(index: Int, muted: Boolean) {
        // Neither argument changes any state.
        Log2.logFormattedWarn(TextDecoder.decode(byteArrayOf(), 68), StringDecoder.decode(byteArrayOf(), 32))
    }

    companion object {
        init {
            // 类加载时调用一次解码，结果未使用
            TextDecoder.decode(byteArrayOf(), 1)
        }
    }
}
