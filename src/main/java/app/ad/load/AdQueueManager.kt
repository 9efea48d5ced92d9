/*
 * Routes ads through a shared pending queue into per-key loaders. enqueue marks an ad QUEUED, adds
 * it and drains; drainPending marks ads that match any session filter FILTERED, and hands each
 * other ad to the AdLoader for its key, created on first use, then calls loadNext(false).
 */
package app.ad.load

import app.ads.holder.ActivityInfo2
import app.main.ads.core.controller.listener.AdListener
import app.queue.EventQueue
import app.session.store.SessionConfig
import app.ad.provider.splash.SplashProvider
import app.util.text.ByteStrings
import app.util.value.ValueUtils
import com.xc.tqh.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdQueueManager {
    val adQueues = ConcurrentHashMap<String, AdLoader>()
    val pendingAds = EventQueue<AdListener>()
    var draining = AtomicBoolean(false)

    @Synchronized
    fun drainPending() {
        // @Synchronized is reentrant, so this flag stops a nested drain on the same thread; ads
        // added meanwhile are still picked up by the running loop.
        if (draining.get()) return
        draining.set(true)
        while (true) {
            val ad = pendingAds.items.poll() ?: break
            if (!passesFilters(ad)) {
                ad.loadAd(ActivityInfo2.FILTERED, "")
                continue
            }
            // Ads with an empty key are dropped here without a status update.
            val loader = getQueueFor(ad) ?: continue
            loader.pendingAds.items.add(ad)
            loader.loadNext(false)
        }
        draining.set(false)
    }

    fun passesFilters(ad: AdListener): Boolean {
        val filters = SessionConfig.getInstance().filters
        for (filter in filters) {
            val matched = filter.apply(ad.adData)
            if (ValueUtils.Checks.matches(byteArrayOf(), 201, matched)) {
                SplashProvider.debug(StringDecoder.decode(byteArrayOf(), 35), ByteStrings.StringDecoder.decode(byteArrayOf(), 72) + ad.adData + "]")
            }
            // The first matching filter rejects the ad; an empty filter list passes every ad.
            if (matched) {
                return false
            }
        }
        return true
    }
    fun enqueue(ad: AdListener) {
        ad.loadAd(ActivityInfo2.QUEUED, "")
        pendingAds.items.add(ad)
        drainPending()
    }
    fun getQueueFor(ad: AdListener): AdLoader? {
        val id = ad.adData.key
        if (id.isEmpty()) return null
        synchronized(this) {
            // The lock keeps getOrPut from creating two loaders for one key.
            return adQueues.getOrPut(id) { AdLoader(id) }
        }
    }
    companion object {
        val INSTANCE: AdQueueManager by lazy { AdQueueManager() }
    }
}
