/*
 * Manages one ad task: it holds the task's request and placement data, keeps the most recently
 * loaded native ad, and connects the ad listener interface to the state-logging base class. When a
 * loaded ad arrives, its request and this task's request are synced in both directions before
 * subclasses act on it. State changes sent through loadAd go straight to setState, and cancel2 by
 * default only calls cancel.
 */
package app.ads.listener

import ad.layer.AdAgent
import app.ad.provider.splash.SplashProvider
import app.ads.holder.ActivityInfo2
import app.ads.holder.NativeAdLoader
import app.common.strings.EncodedStrings
import app.logging.log
import app.main.ads.core.controller.listener.AdListener
import app.state.dispatch.TaskStateLogger
import com.xc.tqh.StringDecoder
import java.util.Locale

// Base task implementation
abstract class BaseAdTask(
    private val adRequest: AdAgent.AdRequest,
    private val adData: AdAgent.ActivityInfo
) : TaskStateLogger(placementId = adData.placement), AdListener {

    var response: NativeAdLoader? = null

    // AdListener implementation (delegating)
    override fun getAdData(): AdAgent.ActivityInfo = getAdInfo()

    open fun getAdRequest(): AdAgent.AdRequest = adRequest

    override fun attachWifiProvider(response: NativeAdLoader?) {
        // Store the loaded ad and sync placement settings between it and the request
        SplashProvider.INFO.log(
            StringDecoder.decode(byteArrayOf(), 48),
            StringDecoder.decode(byteArrayOf(), 56) + response?.requestId
        )
        // Stored even when null, so a later call with null clears the previously held ad.
        this.response = response

        response?.let { resp ->
            val listener = this
            val adMeta = resp.request
            val adItem = listener.getAdRequest()
            if (adMeta != null) {
                // A missing placement name becomes an empty adType, and lowercasing uses the
                // device's default locale.
                adItem.adType = (adMeta.placementName ?: "").lowercase(Locale.getDefault())
                adItem.format = adMeta.format
                // Headers are copied from this task's request onto the loaded ad's request, not
                // the other way round; a null header map adds nothing.
                adItem.headers?.forEach { (k, v) -> adMeta.addHeader(k, v) }
            }
        }
    }

    open fun cancel2() {
        this.cancel()
    }

    override fun loadAd(info: ActivityInfo2, reason: String) = setState(info, reason)

    open fun getAdInfo(): AdAgent.ActivityInfo = adData

    companion object {
        // Runs the decoder once when the class loads
        init {
            EncodedStrings.decode(byteArrayOf(), 18)
        }
    }
}
