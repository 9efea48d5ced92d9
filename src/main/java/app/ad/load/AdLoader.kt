/*
 * Loads ads for one unit id. It takes listeners from its queue or, when a priority request finds
 * the queue empty, builds a new load task from the current session config. fetchAd either
 * completes a task from AdCache or starts a real load through AdViewModel. The shared loading flag
 * lets only one real load run at a time: it is set just before a load starts and, in this class,
 * cleared only when InnerListener receives the state with ordinal 4. InnerListener passes every
 * state on to the wrapped listener and calls load again for ordinals 3 and 4, which moves on to
 * the next queued item.
 */
package app.ad.load

import android.text.TextUtils
import app.ad.provider.splash.SplashProvider
import app.ads.cache.AdCache
import app.ads.cache.AdLoadTask
import app.ads.holder.ActivityInfo2
import app.ads.listener.TimeoutAdTask
import app.main.ads.core.controller.listener.AdListener
import ad.layer.AdEventData
import ad.layer.AdViewModel
import app.ad.layer.BaseBuilder
import app.config.store.DebugLog
import app.logging.LogUtil
import app.queue.EventQueue
import app.session.model.AdRequest
import app.session.store.SessionConfig
import app.state.dispatch.ConnectionWatchdog
import app.strings.ByteStrings
import com.talmetec.NativeBridge
import com.xc.text.StringDecoder
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each instance has its own queue and loading flag, so loads for different unit ids do not block
 * one another.
 */
class AdLoader(val unitId: String) {
    /**
     * Built once from unitId and closed with "]", so every log line from this instance carries the
     * same tag.
     */
    val logTag = ByteStrings.decode(byteArrayOf(), 97) + unitId + "]"
    val adQueue = EventQueue<AdListener>()
    /**
     * Only ever changed through set(); reassigning the reference would lose the guard that fetchAd
     * reads.
     */
    var loading = AtomicBoolean(false)

    /**
     * isPriority matters only when the queue is empty: it decides whether a new task is built from
     * the session config.
     */
    fun load(isPriority: Boolean) {
        LogUtil.log(
            SplashProvider.INSTANCE, logTag,
            StringBuilder().let { b -> b.append(StringDecoder.decode(byteArrayOf(), 160));b.append(isPriority);b.append('[');b.append(unitId);b.append(']');b.toString() })
        this.fetchAd(isPriority)
    }

    fun fetchAd(isPriority: Boolean) {
        val logTag = this.logTag
        val tLocalBuilder2 = StringBuilder()
        tLocalBuilder2.append(StringDecoder.decode(byteArrayOf(), 33))
        tLocalBuilder2.append(isPriority)
        tLocalBuilder2.append(ByteStrings.decode(byteArrayOf(), 228))
        tLocalBuilder2.append(adQueue.queue.size)
        tLocalBuilder2.append(ByteStrings.decode(byteArrayOf(), 56))
        tLocalBuilder2.append(unitId)
        tLocalBuilder2.append(']')
        LogUtil.log(SplashProvider.INSTANCE, logTag, tLocalBuilder2.toString())
        // poll removes the head of the queue and gives null when the queue is empty.
        var provider = adQueue.queue.poll()
        // A non-priority call with an empty queue skips this block and ends at the null check
        // below.
        if (provider == null && isPriority) {
            val cache = AdCache.instance
            val unitId = this.unitId
            Objects.requireNonNull(cache)
            val config = SessionConfig.getInstance()
            val data = config.current().currentResult()
            if (data == null) {
                LogUtil.log(SplashProvider.INSTANCE, ByteStrings.decode(byteArrayOf(), 70), StringDecoder.decode(byteArrayOf(), 164))
            } else {
                // A missing result or a missing item leaves provider null, which ends the call at
                // the null check below.
                val item = data.findItem(unitId, 2)
                if (item == null) {
                    LogUtil.log(SplashProvider.INSTANCE, StringDecoder.decode(byteArrayOf(), 54), ByteStrings.decode(byteArrayOf(), 50) + unitId)
                } else {
                    // A disabled config, or an item that is already ready in the cache, gives
                    // false. Otherwise one match is enough: the item's id in keys, its type in
                    // tags, or its name in headers. For example, an id missing from keys but a
                    // type found in tags gives true.
                    val enabled = if (!config.current().enabled) {
                        LogUtil.log(SplashProvider.INSTANCE, ByteStrings.decode(byteArrayOf(), 127), StringDecoder.decode(byteArrayOf(), 1) + item.name)
                        false
                    } else if (cache.isReady(item)) {
                        LogUtil.log(SplashProvider.INSTANCE, ByteStrings.decode(byteArrayOf(), 162), ByteStrings.decode(byteArrayOf(), 243) + item.name)
                        false
                    } else {
                        config.current().keys.contains(item.id) ||
                        config.current().tags.contains(item.type) ||
                        config.current().headers.contains(item.name)
                    }

                    if (!enabled) {
                        LogUtil.log(
                            SplashProvider.INSTANCE, StringDecoder.decode(byteArrayOf(), 11),
                            ByteStrings.decode(byteArrayOf(), 136) + unitId
                        )
                        // A null provider leads to the early return below, so nothing is queued or
                        // loaded.
                        provider = null
                    } else provider = AdLoadTask(AdRequest(item.id), item, null)
                }

            }
        }
        // Reached with null when the queue was empty and either the call was not priority or no
        // task could be built.
        if (provider == null) {
            LogUtil.log(SplashProvider.INSTANCE, logTag, StringDecoder.decode(byteArrayOf(), 186))
            return
        }
        val isTimeoutTask = provider is TimeoutAdTask
        // noTimeout starts as "not a timeout task" and is then reused to mean "continue to the
        // load path".
        var noTimeout = !isTimeoutTask
        if (noTimeout) LogUtil.log(SplashProvider.INSTANCE, logTag, StringDecoder.decode(byteArrayOf(), 194))
        else {
            // A timeout task is first checked against the cache for its own item.
            val adProvider = AdCache.instance.get((provider as TimeoutAdTask).adItem)
            if (adProvider != null) {
                LogUtil.log(SplashProvider.INSTANCE, logTag, ByteStrings.decode(byteArrayOf(), 56) + adProvider.adUnit + ByteStrings.decode(
                    byteArrayOf(),
                    46
                ) + adProvider.slotId)
                // On a cache hit, the cached ad is attached, REQUESTED and then READY are
                // reported, and load(true) runs at once because isTimeoutTask is true here.
                // noTimeout false then skips the load path.
                provider.attachWifiProvider(adProvider)
                provider.loadAd(ActivityInfo2.REQUESTED, "")
                provider.loadAd(ActivityInfo2.READY, "")
                this.load(isTimeoutTask)
                noTimeout = false
            } else {
                LogUtil.log(SplashProvider.INSTANCE, logTag, ByteStrings.decode(byteArrayOf(), 35))
                // No cached ad, so the timeout task falls through to the load path like an
                // ordinary task.
                noTimeout = true
            }
        }
        LogUtil.log(SplashProvider.INSTANCE, logTag, StringDecoder.decode(byteArrayOf(), 123).toString()+noTimeout+ ByteStrings.decode(byteArrayOf(), 143)+loading.get())
        if (noTimeout) {
            // A real load is already running. A timeout task goes back to the tail of the queue to
            // be tried again later, and any other provider is told FAILED. Either way, no second
            // load starts.
            if (loading.get()) {
                LogUtil.log(SplashProvider.INSTANCE, logTag, ByteStrings.decode(byteArrayOf(), 35))
                if (isTimeoutTask) adQueue.queue.add(provider)
                else provider.loadAd(ActivityInfo2.FAILED, StringDecoder.decode(byteArrayOf(), 225))
                return
            }

            val adData = provider.getAdData()
            LogUtil.log(SplashProvider.INSTANCE, logTag,StringDecoder.decode(byteArrayOf(), 74)+adData)
            // Only an AdLoadTask can be served straight from the cache, and only if the current
            // result allows its ad type. A missing result counts as not allowed.
            val canUse = if (provider is AdLoadTask) {
                val data = SessionConfig.getInstance().currentResult()
                if(data!=null)data.isAllowed(adData.getType()) else false
            } else false
            // A cache serve reports SHOWN then READY, leaves loading false, and calls load(false)
            // to process the next queued item.
            if (canUse && AdCache.instance.isReady(adData)) {
                LogUtil.log(SplashProvider.INSTANCE, logTag,StringDecoder.decode(byteArrayOf(), 154))
                provider.loadAd(ActivityInfo2.SHOWN, ByteStrings.decode(byteArrayOf(), 140))
                provider.loadAd(ActivityInfo2.READY, "")
                this.load(false)
            } else {
                // Set before the load starts, so a fetchAd call made in the meantime takes the
                // guard above instead of starting another load.
                loading.set(true)
                val adType = provider.adType
                val adState = provider.getAdState()
                LogUtil.log(SplashProvider.INSTANCE, logTag,StringBuilder().let {b->b.append(StringDecoder.decode(byteArrayOf(), 209));b.append(adType);b.append(StringDecoder.decode(byteArrayOf(), 128));b.append(adState);b.toString()})
                // When both values are 0 or below, loadAD gets only the id. Otherwise, for example
                // with adType 0 and adState 2, the other branch passes both values through.
                if(adType<=0&&adState<=0){
                    BaseBuilder.instance.let {
                        val unitId = adData.id
                        val listener = InnerListener(provider)
                        Objects.requireNonNull(it)
                        // An empty resolved key means no load is attempted; an error event is
                        // built instead.
                        val main = NativeBridge.resolveKey(unitId)
                        DebugLog.info(StringDecoder.decode(byteArrayOf(), 22), StringBuilder().let { tLocalBuilder5 -> tLocalBuilder5.append(StringDecoder.decode(byteArrayOf(), 237));tLocalBuilder5.append(main);tLocalBuilder5.toString() })
                        val logger = if (TextUtils.isEmpty(main)) AdEventData(
                            StringDecoder.decode(byteArrayOf(), 248),StringDecoder.decode(byteArrayOf(), 86),"",
                            ""
                        )
                        else {
                            val state = AdViewModel.getInstance().loadAD(unitId)
                            DebugLog.info(StringDecoder.decode(byteArrayOf(), 213),StringBuilder().let {tLocalBuilder5 -> tLocalBuilder5.append(StringDecoder.decode(byteArrayOf(), 216));tLocalBuilder5.append(state);tLocalBuilder5.toString() })
                            // A state of 0 or more means the load was accepted. The listener is
                            // stored in pending under the resolved key and fetchAd returns with
                            // loading still true.
                            if (state >= 0) {
                                it.pending.put(main,listener)
                                listener.logState()
                                return
                            }
                            // Each state from -1 to -5 maps to its own event. Any other negative
                            // state, for example -7, becomes AdEventData("-7","","","").
                            val logger2 = when (state) {
                                            -1 -> AdEventData(ByteStrings.decode(byteArrayOf(), 184),ByteStrings.decode(byteArrayOf(), 34),"","")
                                            -2 -> AdEventData(StringDecoder.decode(byteArrayOf(), 114),StringDecoder.decode(byteArrayOf(), 177),"",
                                    "")
                                            -3 -> AdEventData(ByteStrings.decode(byteArrayOf(), 13),ByteStrings.decode(byteArrayOf(), 39),"","")
                                            -4 -> AdEventData(ByteStrings.decode(byteArrayOf(), 185),ByteStrings.decode(byteArrayOf(), 85),"",
                                    "")
                                            -5 -> AdEventData(ByteStrings.decode(byteArrayOf(), 8),StringDecoder.decode(byteArrayOf(), 84),"","")
                                            else ->   AdEventData("$state","","","")
                                        }
                            DebugLog.info(ByteStrings.decode(byteArrayOf(), 172),StringDecoder.decode(byteArrayOf(), 14) + logger2.toJson())
                            logger2
                        }
                        // Reached only on failure, that is an empty key or a negative state: the
                        // event is logged, then onTimeout2 is called on the new listener.
                        listener.logPacket(logger)

                        listener.onTimeout2()
                    }
                }else {
                    // Same steps as the branch above, except that loadAD also receives adType and
                    // adState.
                    BaseBuilder.instance.let {
                        val unitId = adData.id
                        val listener = InnerListener(provider)
                        Objects.requireNonNull(it)
                        val main = NativeBridge.resolveKey(unitId)
                        DebugLog.info(ByteStrings.decode(byteArrayOf(), 147), StringBuilder().let { tLocalBuilder5 -> tLocalBuilder5.append(StringDecoder.decode(byteArrayOf(), 56));tLocalBuilder5.append(main);tLocalBuilder5.toString() })
                        val logger = if (TextUtils.isEmpty(main)) AdEventData(
                            StringDecoder.decode(byteArrayOf(), 190),ByteStrings.decode(byteArrayOf(), 16),"",
                            ""
                        )
                        else {
                            val state = AdViewModel.getInstance().loadAD(unitId, adType, adState)
                            DebugLog.info(ByteStrings.decode(byteArrayOf(), 9),StringBuilder().let {tLocalBuilder5 -> tLocalBuilder5.append(StringDecoder.decode(byteArrayOf(), 0));tLocalBuilder5.append(state);tLocalBuilder5.toString() })
                            if (state >= 0) {
                                it.pending.put(main,listener)
                                listener.logState()
                                return
                            }
                            val logger2 = when (state) {
                                 -1 -> AdEventData(ByteStrings.decode(byteArrayOf(), 54),ByteStrings.decode(byteArrayOf(), 50),"","")
                                 -2 -> AdEventData(ByteStrings.decode(byteArrayOf(), 234),ByteStrings.decode(byteArrayOf(), 19),"",
                                    "")
                                 -3 -> AdEventData(ByteStrings.decode(byteArrayOf(), 172),StringDecoder.decode(byteArrayOf(), 234),"","")
                                 -4 -> AdEventData(ByteStrings.decode(byteArrayOf(), 124),StringDecoder.decode(byteArrayOf(), 36),"",
                                    "")
                                 -5 -> AdEventData(StringDecoder.decode(byteArrayOf(), 66),StringDecoder.decode(byteArrayOf(), 184),"","")
                                            else ->   AdEventData("$state","","","")
                                        }
                            DebugLog.info(StringDecoder.decode(byteArrayOf(), 23),StringDecoder.decode(byteArrayOf(), 163) + logger2.toJson())
                            logger2
                        }
                        listener.logPacket(logger)

                        listener.onTimeout2()
                    }
                }
            }
        }
    }

    /**
     * Wraps a provider so that the state changes of a real load pass back through this loader. The
     * watchdog base is built from the provider's ad data.
     */
    inner class InnerListener(val ad: AdListener) : ConnectionWatchdog(ad.getAdData()) {
        override fun setState(state: ActivityInfo2, msg: String) {
            // The base class handles the state first, then the wrapped listener gets the same
            // state and message, and only after that does any follow-up load run.
            super.setState(state, msg)
            ad.loadAd(state, msg)
            // Follow-up loading is keyed on the state's position in the enum
            when (state.ordinal) {
                // Here loading is left true, so a non-timeout provider reached by this load(false)
                // is told FAILED. A timeout task with a cached ad can still be completed from the
                // cache.
                3 -> if (ad is AdLoadTask) {
                    this@AdLoader.load(false)
                }
                4 -> {
                    // Cleared before calling load again, so the next item can start a real load
                    // instead of hitting the guard.
                    this@AdLoader.loading.set(false)
                    BaseBuilder.instance.let {
                        val unitId = this.ad.getAdData().id
                        Objects.requireNonNull(it)
                        val adUnitId = NativeBridge.resolveKey(unitId)
                        if (!TextUtils.isEmpty(adUnitId)) {
                            // Stores null under the resolved key in place of the listener
                            // registered when the load started. This is skipped when the key is
                            // empty.
                            it.pending.put(adUnitId, null)
                        }
                    }
                    // The next call is priority only if the watchdog reports isFinished and the
                    // wrapped provider is a TimeoutAdTask. Otherwise it is non-priority, and an
                    // empty queue ends the chain.
                    this@AdLoader.load(this.isFinished && ad is TimeoutAdTask)
                }
            }
        }
    }
}
