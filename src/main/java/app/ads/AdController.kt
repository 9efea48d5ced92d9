/*
 * Base class for an ad controller that decides which ad type ids may be offered, hands loading and
 * display to a DialogAdProvider, and reports each preparation to analytics. prepareAds drives the
 * main path: it computes eligible ids from the shared CacheHub snapshot, wraps them with this
 * controller's config type in a TypedRecord for the provider, sends an event, and stamps the
 * config with the current time. Subclasses supply the config through createAdConfig, which
 * getAdConfig calls once and caches in adConfig. attachFragment picks a fragment request from the
 * display location and shows it inside the given container.
 */
package app.ads

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.AdsModule
import app.analytics.sink.ReportProxy
import app.animation.request.BannerRequest
import app.animation.request.InterstitialRequest
import app.animation.request.NativeRequest
import app.cache.check.GridComparator
import app.cache.store.CacheHub
import app.cache.store.GridPoint
import app.crash.report.FragmentSwitcher
import app.feed.model.ResultConsumer
import app.log.Log2 as Logger
import app.menu.model.ActionCallback
import app.menu.model.MenuItem
import app.menu.model.TypedRecord
import app.sync.SyncState
import app.ui.mvvm.AdRequest
import app.util.ValueUtils
import app.util.bytes.ByteStrings
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import java.util.Objects

abstract class AdController {

    @JvmField
    var adConfig: MenuItem? = null

    val store: AdProvider = DialogAdProvider()

    @JvmField
    var state = FlowState.fragment

    var sequence = 0

    var adIds: List<Int> = ArrayList()

    @JvmField
    var placement: String = StringDecoder.decode(byteArrayOf(), 6)

    /**
     * Returns the type ids excluded from eligibility, chosen by the current theme mode: 6 ids for
     * Dark, 12 for Light and Custom. Both lists end with this controller's own config type, so a
     * controller's own type is always excluded.
     */
    open fun getTypeIds(): List<Int> {
        return when (AnimationState.notifier.current().mode) {
            ThemeMode.Dark -> arrayListOf(
                17,
                20,
                18,
                28,
                29,
                getAdConfig().type
            )
            ThemeMode.Light, ThemeMode.Custom -> arrayListOf(
                17,
                27,
                28,
                29,
                32,
                30,
                31,
                34,
                37,
                38,
                36,
                getAdConfig().type
            )
        }
    }

    fun setState(flowState: FlowState) {
        state = flowState
    }

    var lastShowTime = 0L

    /**
     * Works in two passes. The first collects distinct grid points whose column is a key in the
     * snapshot index. The second walks those points in GridComparator order and keeps a column
     * only if it resolves to a controller, is not in getTypeIds, and that controller last showed
     * at least three minutes ago.
     */
    open fun getEligibleIds(): List<Int> {
        val snapshot = CacheHub.instance.snapshot

        // points whose column belongs to a registered controller, each point once
        val matchedPoints = ArrayList<GridPoint>()
        for (entry in snapshot.index().map().entries) {
            val id = entry.key
            for (point in snapshot.grid) {
                if (point.column == id && !matchedPoints.contains(point)) {
                    matchedPoints.add(point)
                }
            }
        }

        val result = ArrayList<Int>()

        for (point in matchedPoints.sortedWith(GridComparator())) {
            val controller = snapshot.index().lookup(point.column) ?: continue

            // This is evaluated for every point, so it reflects the theme mode at that moment.
            val blockedTypes = getTypeIds()
            if (blockedTypes.contains(point.column)) {
                continue
            }

            val timeSinceLastShow = System.currentTimeMillis() - controller.lastShowTime
            // 3 * 60 * 1000 is 180000 ms. A controller whose lastShowTime is still 0 passes this
            // check.
            if (timeSinceLastShow < 3 * 60 * 1000) {
                continue
            }

            result.add(point.column)
        }

        return result
    }

    fun setPlacement(screenName: String) {
        placement = screenName
    }

    fun getAdConfig(): MenuItem {
        // Creates the config on first use and keeps it, so later calls return the same object
        // until adConfig is reassigned.
        return adConfig ?: createAdConfig().also { adConfig = it }
    }

    open fun getDrawableRes(): Int {
        return R.drawable.exa
    }

    abstract fun createAdConfig(): MenuItem

    open fun requestAd(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onAdFailedToLoad: ResultConsumer<Boolean>
    ) {
        store.requestAd(activity, adContainer, onAdFailedToLoad)
    }

    open fun attachFragment(
        activity: FragmentActivity,
        plContainer: ViewGroup,
        displayLocation: ActionCallback
    ) {
        // Any location other than these three yields null, and the method returns without touching
        // the container.
        val obtainFragment: AdRequest? = when (displayLocation) {
            ActionCallback.Native -> NativeRequest()

            ActionCallback.Banner -> BannerRequest()

            ActionCallback.Interstitial -> InterstitialRequest()

            else -> null
        }

        if (obtainFragment == null) return

        FragmentSwitcher.showFragment(activity.supportFragmentManager, obtainFragment, plContainer.id, "")
    }

    /**
     * By default this always prepares ads, passes true to the callback and returns true.
     * Subclasses can override it to gate showing.
     */
    open fun showIfReady(
        context: Context,
        dismissAndResume: (Boolean) -> Unit
    ): Boolean {
        prepareAds(context)
        dismissAndResume(true)
        return true
    }

    open fun showInterstitial(
        activity: FragmentActivity,
        plContainer: ViewGroup,
        onAdFailed: ResultConsumer<Boolean>
    ) {
        store.showInterstitial(activity, plContainer, onAdFailed)
    }

    open fun displayAd(
        activity: FragmentActivity,
        targetAdContainer: ViewGroup,
        dismissAndResume: ResultConsumer<Boolean>
    ) {
        store.displayAd(activity, targetAdContainer, dismissAndResume)
    }

    fun prepareAds(
        context: Context
    ){
        val typeId = getAdConfig().type

        // The computed list is also kept in adIds for later readers.
        val ids = getEligibleIds().also { adIds = it }

        val adOrder = TypedRecord(
            type = typeId,
            ids = ids,
            text1 = ByteStrings.decode(byteArrayOf(),20),
            text2 = StringDecoder.decode(byteArrayOf(),32),
            text3 = ByteStrings.decode(byteArrayOf(),215),
        )
        store.openActivity(context, adOrder = adOrder)

        val kv = ValueUtils.newMap(byteArrayOf(), 47, getAdConfig().subtitle).apply {
            put(ByteStrings.decode(byteArrayOf(),130), getAdConfig().subtitle)
        }

        ReportProxy.getInstance()
            .reportEvent(
                eventName = ByteStrings.decode(byteArrayOf(),90),
                params = kv
            )
        kv.clear()
        // The timestamp is set after the event has been reported.
        getAdConfig().timestamp = System.currentTimeMillis()

        // makes sure the shared instance is created
        AdsModule.instance

        SyncState.instance.value.let { syncState ->
            if (syncState.kvStore.getLong(StringDecoder.decode(byteArrayOf(),206), 0L) - System.currentTimeMillis() < 4 * 60 * 60 * 1000L) {
                Logger.logFormattedInfo(ByteStrings.decode(byteArrayOf(),197), ByteStrings.decode(byteArrayOf(),22))
                return
            }

            // This write is reached only when the four-hour check above does not return.
            syncState.kvStore.putLong(StringDecoder.decode(byteArrayOf(),102), System.currentTimeMillis())

            for (entry in AnimationState.notifier.current().map().entries) {
                Objects.requireNonNull(entry.value)
            }
        }
    }

}
