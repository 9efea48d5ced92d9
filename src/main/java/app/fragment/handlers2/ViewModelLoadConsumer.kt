/*
 * Starts loading a splash ad for a ResultCallback after reading a timeout from the cached config
 * map, falling back to 5000 ms. When the view model's lazyValue is true, the callback is wrapped
 * in TimedResultCallback and handed to PermissionHelper.waitForConfigTask inside viewModelScope.
 * Otherwise it is wrapped in AdSourceRequest and bound to an OnAdImpressionListener. A
 * NetworkRequest carrying the placement and timeout then goes to the shared splash provider's
 * canShow.
 */
package app.fragment.handlers2

import androidx.lifecycle.viewModelScope
import app.ad.provider.splash.SplashProvider
import app.ads.callback.ResultCallback
import app.ads.splash.OnAdImpressionListener
import app.ads.splash.PermissionHelper
import app.crypto2.ConfigReader2
import app.feed.model.ResultConsumer
import app.core.util.LogLevel as LogChannel
import app.logging.LogUtil
import app.session.store.ViewHost
import app.ui.overlay.model.content.NetworkRequest
import app.util.ext.common.ValueUtils
import app.util.strings.codec.ByteStrings
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.launch

/**
 * Consumer that initiates ad loading with timeout handling
 */
class ViewModelLoadConsumer(
    val viewModel: LoadingAnimator
) : ResultConsumer<Any> {
    override fun accept(value: Any) {
        val callback = value as ResultCallback

        // Determine timeout from config or default
        val config = ConfigReader2.getCachedMap()
        val timeoutStr = config?.get(StringDecoder.decode(
            byteArrayOf(),
            238
        )) ?: ""
        // A missing config map, a missing key or a non-numeric value such as "abc" all give 5000,
        // while "3000" gives 3000 ms.
        val timeoutMs = timeoutStr.toLongOrNull() ?: 5000L

        if (viewModel.lazyValue.value) {
            val timedCallback = TimedResultCallback(callback)

            PermissionHelper.getLogger().logMessage(
                ByteStrings.decode(
                    byteArrayOf(),
                    77
                ) + timeoutMs)

            // The wait runs in viewModelScope, so it is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch {
                PermissionHelper.waitForConfigTask(timedCallback, timeoutMs)
            }
        } else {
            val storeCallback = AdSourceRequest(callback)

            PermissionHelper.getLogger().logMessage(
                StringDecoder.decode(
                    byteArrayOf(),
                    134
                ) + timeoutMs)

            val adLoader = ViewHost.shared()
            val placement = ByteStrings.decode(
                byteArrayOf(),
                222
            )
            val listener = OnAdImpressionListener(storeCallback)

            val builder = StringBuilder()
            ValueUtils.appendDecoded(byteArrayOf(), 92, builder, placement)
            LogUtil.log(
                LogChannel.DEFAULT,
                ByteStrings.decode(byteArrayOf(), 182),
                builder.append(ByteStrings.decode(byteArrayOf(), 101)).append(timeoutMs).toString()
            )

            // This cast is unchecked, so a splash manager of any other type throws
            // ClassCastException here.
            val splashProvider = adLoader.getSplashManager() as SplashProvider

            // Start splash ad loading
            val request = NetworkRequest(placement).apply {
                // The request carries the same timeout that was written to the logs above.
                this.delayMillis = timeoutMs
            }

            splashProvider.canShow(
                request,
                listener
            )
        }
    }
}
