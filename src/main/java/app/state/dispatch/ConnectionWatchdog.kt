/*
 * Watches one ad request for a client descriptor. It logs progress under a per-client tag and asks
 * for a one-minute timer when it is built. It reacts to AdRegistry load callbacks: an impression
 * for a client type that SplashProvider supports wraps the agent in a NativeAdLoader and files it
 * in AdCache under the client's placement. Geo-check and timer timeouts move the handler through
 * FAILED and FINISHED using inherited transition methods.
 */
package app.state.dispatch

import ad.layer.AdAgent
import ad.layer.AdEventData
import ad.layer.AdRegistry
import app.ad.provider.splash.SplashProvider
import app.ads.cache.AdCache
import app.ads.holder.HandlerState
import app.ads.holder.NativeAdLoader
import app.logging.log
import app.session.store.SessionConfig
import app.core.util.LogLevel as AppLogger
import app.text.building.StringHelpers
import app.text.decoding.ByteStrings
import app.ui.overlay.model.content.ItemDescriptor
import com.xc.strings.StringDecoder
import java.util.Locale

class ConnectionWatchdog(
    @JvmField val client: ItemDescriptor
) : BaseStateHandler(), AdRegistry.AdLoadListener {

    /**
     * Log tag shared by every log call here; it is fixed at construction and ends with the
     * client's name followed by ']'.
     */
    @JvmField
    val logTag: String

    init {
        logTag = StringHelpers.appendAndBuild(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 110)),
            client.name,
            ']'
        )

        SessionConfig.getInstance().getTimeout(client)
        // Requests the one-minute (60000 ms) timeout this handler waits for.
        schedule(60000L)
    }

    fun logState() {
        AppLogger.DEFAULT.log(
            logTag,
            StringHelpers.buildWithDecoded(
                byteArrayOf(),
                24,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 151))
                    .append(elapsedMillis())
            )
        )
    }

    fun logPacket(data: AdEventData) {
        AppLogger.DEFAULT.log(
            logTag,
            ByteStrings.decode(byteArrayOf(), 113) + data.toJson()
        )
    }

    override fun onGeoCheckTimeout() {
        AppLogger.DEFAULT.log(
            logTag,
            StringHelpers.buildWithDecodedText(
                byteArrayOf(),
                219,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 165))
                    .append(elapsedMillis())
            )
        )
        // When port is false, the handler records FAILED before the FINISHED below; when port is
        // true, it goes straight to FINISHED.
        if (!port) {
            transitionTo(HandlerState.FAILED)
        }
        transitionTo(HandlerState.FINISHED)
        // Stops the pending timer only after the handler has already reached FINISHED.
        cancel()
    }

    /**
     * Only logs and changes no state. The message lists the agent's request id, type, load count,
     * slot name lower-cased in the default locale, extra and message, or a fixed text when the
     * agent is null.
     */
    override fun failedCount(adAgent: AdAgent?, adEventData: AdEventData?) {
        val message = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 38))
            .append(
                if (adAgent != null) {
                    val sb = StringBuilder()
                    sb.append(ByteStrings.decode(byteArrayOf(), 195))
                    sb.append(adAgent.requestId().toString())
                    sb.append(StringDecoder.decode(byteArrayOf(), 253))
                    sb.append(adAgent.type.toString())
                    sb.append(ByteStrings.decode(byteArrayOf(), 35))
                    sb.append(adAgent.loadCount().toString())
                    sb.append(ByteStrings.decode(byteArrayOf(), 158))
                    sb.append(adAgent.slotName().lowercase(Locale.getDefault()))
                    sb.append(StringDecoder.decode(byteArrayOf(), 20))
                    sb.append(adAgent.extra())
                    sb.append(ByteStrings.decode(byteArrayOf(), 130))
                    sb.append(adAgent.message())
                    sb.toString()
                } else {
                    StringDecoder.decode(byteArrayOf(), 175)
                }
            )
            .append(ByteStrings.decode(byteArrayOf(), 36))
            .append(adEventData?.toJson())
            .toString()
        // A null adEventData shows up as the text "null", because StringBuilder.append writes a
        // null String that way.
        AppLogger.DEFAULT.log(logTag, message)
    }

    override fun impressionCount(adAgent: AdAgent?) {
        AppLogger.DEFAULT.log(
            logTag,
            StringHelpers.buildWithDecodedText(
                byteArrayOf(),
                79,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 28))
                    .append(currentState)
                    .append(ByteStrings.decode(byteArrayOf(), 134))
                    .append(elapsedMillis())
            )
        )
        // Caching happens only for a non-null agent whose client type SplashProvider supports; the
        // state check below runs either way.
        if (adAgent != null) {
            if (SplashProvider.isSupported(client.type)) {
                AppLogger.DEFAULT.log(
                    ByteStrings.decode(byteArrayOf(), 1),
                    ByteStrings.decode(byteArrayOf(), 137) + HandlerState.CACHED
                )
                val adState = adAgent.state
                // Agent states 3 and 5 are both moved to 6 before caching; any other state is left
                // as it is.
                if (adState == 3 || adState == 5) {
                    adAgent.setState(6)
                }

                val loader = NativeAdLoader(client, adAgent)
                val data = AdCache.instance
                val placement = client.placement
                AppLogger.DEFAULT.log(
                    StringDecoder.decode(byteArrayOf(), 104),
                    StringDecoder.decode(byteArrayOf(), 10) + placement
                )

                // Keep the loader in the list registered for this placement
                val lista = data.entriesByPlacement[placement]
                    ?: ArrayList<NativeAdLoader>().also {
                        // The list is created and stored only for the first loader of a placement;
                        // later loaders are appended without a duplicate check.
                        data.entriesByPlacement[placement] = it
                    }
                lista.add(loader)
            }
        }
        // LOADED is skipped only when port, mediaView and failedFlag are all true. For example,
        // port true, mediaView true and failedFlag false still gives LOADED.
        if (!port || !mediaView.get() || !failedFlag.get()) {
            transitionTo(HandlerState.LOADED)
        }
    }

    /**
     * On timer expiry, the handler reports FAILED with a reason text, then closes as FINISHED, in
     * that order.
     */
    override fun onTimeout() {
        AppLogger.DEFAULT.log(
            logTag,
            ByteStrings.decode(byteArrayOf(), 37)
        )
        dispatchState(HandlerState.FAILED, StringDecoder.decode(byteArrayOf(), 147))
        transitionTo(HandlerState.FINISHED)
    }
}
