/*
 * Sends named analytics events tagged with network information. Both paths build a map from
 * WifiInfoCollector.collectNetworkInfo(false), write it to a debug log, then pass it with the
 * event name and AppHolder's context to the AnalyticsManager singleton.
 */
package app.analytics.event

import analytics.bridge.AnalyticsManager
import app.base.crypto.text.codec.StringCipher
import app.core.util.AppHolder
import app.analytics.sink.EventSink
import app.config.defaults.DefaultConfig
import sdk.report.info.WifiInfoCollector
import app.core.lib.report.log.AppLogger
import com.xc.tqh.StringDecoder

/**
 * 事件上报器
 */
class EventTracker : EventSink {
    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringCipher.decode(byteArrayOf(), 38)
        }
    }

    override fun reportEvent(eventName: String, options: Map<String, String>) {
        val defaultNetworkInfo = WifiInfoCollector.collectNetworkInfo(false)
        // Options are merged after the network map is collected, so an option whose key matches a
        // collected entry replaces that entry. An empty options map skips the merge entirely.
        if (options.isNotEmpty()) {
            defaultNetworkInfo.putAll(options)
        }
        AppLogger.d(
            DefaultConfig.INSTANCE,
            StringCipher.decode(byteArrayOf(), 210),
            "$eventName${StringDecoder.decode(byteArrayOf(), 198)}$defaultNetworkInfo"
        )
        AnalyticsManager.getInstance().event(AppHolder.getContext(), eventName, defaultNetworkInfo)
    }

    /**
     * Behaves like reportEvent with no options: the event carries only the collected network
     * fields under the given count name.
     */
    override fun send(countName: String) {
        val defaultNetworkInfo = WifiInfoCollector.collectNetworkInfo(false)
        AppLogger.d(
            DefaultConfig.INSTANCE,
            StringCipher.decode(byteArrayOf(), 51),
            "$countName${StringCipher.decode(byteArrayOf(), 140)}$defaultNetworkInfo"
        )
        AnalyticsManager.getInstance().event(AppHolder.getContext(), countName, defaultNetworkInfo)
    }
}
