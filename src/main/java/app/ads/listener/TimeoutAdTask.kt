/*
 * Runs one ad load with a time limit. clearAd works out the timeout, schedules cancellation, marks
 * the task LOADING and hands it to the shared queue manager. State changes then arrive in
 * onStateChanged, which forwards a result to the callback. On READY or IDLE with no loaded ad, it
 * falls back to a cached entry for the placement and reports READY or ERROR. FAILED and ERROR also
 * remove the task from the queues and release the ad.
 */
package app.ads.listener

import ad.layer.AdAgent
import app.ad.load.AdQueueManager
import app.ad.provider.splash.SplashProvider
import app.ads.cache.AdCache
import app.ads.holder.ActivityInfo2
import app.ads.holder.NativeAdLoader
import app.common.text.ValueUtils
import app.feed.model.ResultCallback
import app.logging.log
import app.session.store.SessionConfig
import com.xc.tqh.StringDecoder

// Timeout-aware variant
class TimeoutAdTask(
    private val adRequest: AdAgent.AdRequest,
    private val adData: AdAgent.ActivityInfo,
    private val callback: ResultCallback<ActivityInfo2, String>
) : BaseAdTask(adRequest, adData) {

    private val logTag = ValueUtils.appendWithSuffix(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 70)),
        adData.placement,
        ']'
    )

    override fun clearAd() {
        // Timeout precedence: per-request -> configured value for this type -> fallback 5000
        val timeoutValue = adRequest.timeoutMs.takeIf { it != 0L }
            ?: SessionConfig.getInstance().timeouts[adData.type]
            ?: 5000L

        // For example, a timeoutMs of 0 with no configured entry for the type gives 5000, while a
        // timeoutMs of 3000 is used as is. The timer is scheduled before the task is queued.
        scheduleCancellation(timeoutValue)

        val manager = AdQueueManager.getInstance()
        // Mark as LOADING and enqueue/drain
        loadAd(ActivityInfo2.LOADING, "")
        manager.pendingTasks.items.add(this)
        manager.drainPending()
    }

    override fun getAdRequest(): AdAgent.AdRequest = adRequest

    override fun attachWifiProvider(response: NativeAdLoader?) {
        super.attachWifiProvider(response)
        // Unlike the base version, this requires both a loaded ad and its request; if either is
        // null, the call throws.
        response!!.request!!.setMode(1)
    }

    override fun getAdState(): Int = adRequest.state
    override fun getAdType(): Int = adRequest.type

    override fun cancel2() {
        // Timer cancel
        this.cancel()
        // Remove from queues
        val manager = AdQueueManager.getInstance()
        manager.pendingTasks.items.remove(this)
        // The task may also be held in a queue returned by getAdQueue; if none is returned,
        // nothing more is removed.
        manager.getAdQueue(this)?.let { it.tasks.items.remove(this) }
        // Release native ad if any
        response?.release()
    }

    override fun onStateChanged(info: ActivityInfo2, reason: String) {
        SplashProvider.INFO.log(
            logTag,
            ValueUtils.appendDecodedAndBuild(
                byteArrayOf(), 125,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 54)).append(info),
                reason
            )
        )
        when (info) {
            ActivityInfo2.READY, ActivityInfo2.IDLE -> {
                var loaded = ""
                var ready = true

                if (response == null) {
                    // With no ad attached, a cached entry matching this task's placement data is
                    // used instead.
                    val cached = AdCache.instance.fetchEntry(adData)
                    if (cached != null) {
                        // The base version is called directly, so mode 1 is set by hand on the
                        // next line, as the override would do.
                        super.attachWifiProvider(cached)
                        cached.request!!.setMode(1)
                    } else {
                        ready = false
                        // IDLE without an ad reports ERROR with an empty message; only READY gets
                        // a message that includes the placement.
                        if (info != ActivityInfo2.IDLE) {
                            loaded = ValueUtils.buildWithDecoded(
                                byteArrayOf(), 79,
                                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 236))
                                    .append(adData.placement)
                            )
                        }
                    }
                }

                val builder = StringBuilder()
                ValueUtils.appendDecodedFlag(byteArrayOf(), 104, builder, ready)
                SplashProvider.INFO.log(
                    logTag,
                    ValueUtils.appendDecodedAndBuild(byteArrayOf(), 138, builder, loaded)
                )

                if (ready) {
                    callback.accept(ActivityInfo2.READY, loaded)
                } else {
                    callback.accept(ActivityInfo2.ERROR, loaded)
                }
                // Only cancel is called here, not cancel2, so the task stays in the queues and the
                // ad is not released.
                this.cancel()
            }

            ActivityInfo2.FAILED, ActivityInfo2.ERROR -> {
                // cancel2 runs first, so the queues and the ad are already cleared by the time the
                // failure reaches the callback.
                cancel2()
                callback.accept(info, reason)
            }

            else -> {
                callback.accept(info, reason)
            }
        }
    }

    override fun getAdInfo(): AdAgent.ActivityInfo = adData
}
