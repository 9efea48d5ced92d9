/*
 * Serves CPU feed ads from the Baidu Mobads SDK behind the PageRepository interface. fetch and
 * requestAd build a CpuFeedAd, configure a NativeCPUManager with user id, landing-page font size
 * and sub-channel, then suspend until the listener resumes the coroutine with a Result2. Loaded
 * ads can be kept in an in-memory cache of weak references keyed by item id, consulted only while
 * PageManager reports caching enabled. getItems returns fixed ItemKey lists per type.
 */
package app.cache.page.repository

import ad.cpu.feed.CpuAd
import ad.cpu.feed.CpuFeedAd
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.ad.provider.ItemKey
import app.cache.page.PageRepository
import app.core.util.AppHolder
import app.event.dispatch.findCodeId
import app.feed.model.Result2
import app.logging.LogFolder
import app.logging.logDFolder
import app.prefs2.Prefs
import app.strings.builder.codec.TextAppender
import app.strings.text.codec.impl.TextCodec
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.xc.tqh.StringDecoder
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CPU广告仓库
 */
class CpuAdRepository : PageRepository {

    /**
     * Default key that fetch passes to requestAd.
     */
    private val requestConfig = ItemKey(TextCodec.decode(byteArrayOf(), 192), TextCodec.decode(byteArrayOf(), 80))

    /**
     * Values are weak references, so an entry's ad may be garbage-collected while its key stays in
     * the map; lookups then yield null.
     */
    private val adCache = HashMap<String, WeakReference<CpuAd>>()

    companion object {
        // Lazily built on first access, so the permission flags below are set once for the shared
        // instance.
        val sharedInstance: CpuAdRepository by lazy { CpuAdRepository() }

        init {
            StringDecoder.decode(byteArrayOf(), 218)
        }
    }

    init {
        // Set in the constructor so they are applied before any NativeCPUManager is created in
        // requestAd.
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Returns null whenever caching is disabled, even if an entry exists, and also when the
     * referenced ad has been collected.
     */
    override suspend fun findCached(key: ItemKey): CpuAd? {
        if (app.nav.tabs.PageManager.instance.cacheEnabled) {
            return adCache[key.itemId]?.get()
        }
        return null
    }

    /**
     * Returns false when caching is off or the ad has no key; a second ad with the same itemId
     * replaces the first.
     */
    override suspend fun cache(ad: CpuAd): Boolean {
        if (app.nav.tabs.PageManager.instance.cacheEnabled && ad.key != null) {
            adCache[ad.key!!.itemId] = WeakReference(ad)
            return true
        }
        return false
    }

    override suspend fun fetch(placementId: String, count: Int): Result2<CpuAd> {
        // Same as requestAd with the default requestConfig key.
        return requestAd(placementId, requestConfig, count)
    }

    override suspend fun requestAd(
        placementId: String,
        key: ItemKey,
        count: Int
    ): Result2<CpuAd> = withContext(Dispatchers.IO) {
        val pageId = app.nav.tabs.PageManager.instance.currentValue
            ?: return@withContext Result2<CpuAd>(1, StringDecoder.decode(byteArrayOf(), 170))
        val authCode = pageId.authCode
            ?: return@withContext Result2<CpuAd>(1, TextCodec.decode(byteArrayOf(), 81))
        val sdkAppId = authCode.appId
        // Both null and "" app ids fail here, before a manager is built.
        if (sdkAppId.isNullOrEmpty()) return@withContext Result2<CpuAd>(1, StringDecoder.decode(byteArrayOf(), 213))
        // Suspends until AdRequest resumes cont through the ad listener; a null resume falls
        // through to the code 1 result at the end.
        suspendCoroutine<Result2<CpuAd>?> { cont ->
            val ad = CpuFeedAd(StringDecoder.decode(byteArrayOf(), 61))
            // The key is attached to the ad so cache can later store it under key.itemId.
            ad.key = key
            val adListener = ad.AdListener(AdRequest(cont))
            val mManager = NativeCPUManager(AppHolder.getContext(), sdkAppId, adListener)
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)

            // 用户ID配置
            var userId = Prefs.getString2(StringDecoder.decode(byteArrayOf(), 93), "")
            // Only when no id is stored is a new one made from a random UUID, trimmed to its first
            // 16 characters and saved.
            if (userId.isEmpty()) {
                userId = UUID.randomUUID().toString()
                    .replace(TextCodec.decode(byteArrayOf(), 6), "")
                    .substring(0, 16)
                Prefs.putString(StringDecoder.decode(byteArrayOf(), 188), userId)
            }
            builder.setCustomUserId(userId)

            // LP字体配置
            val fontLevel = FontScaleManager.getInstance().getFontLevel()
            // Levels 0, 1 and 2 map to regular, large and extra large; any other level, such as 3
            // or -1, falls back to regular.
            val lpFontSize = when (fontLevel) {
                0 -> CpuLpFontSize.REGULAR //常规
                1 ->  CpuLpFontSize.LARGE //大
                2 -> CpuLpFontSize.EXTRA_LARGE //超大
                else -> CpuLpFontSize.REGULAR
            }
            builder.setLpFontSize(lpFontSize)

            // The sub-channel is derived from the placement id, logged with the SDK app id, then
            // sent with the request.
            val subChannelId = findCodeId(placementId)
            val logMessage = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 69, logMessage, sdkAppId)
            logDFolder(
                LogFolder.CPU_AD,
                TextCodec.decode(byteArrayOf(), 116),
                TextAppender.appendDecodedAndBuild(byteArrayOf(), 44, logMessage, subChannelId)
            )
            builder.setSubChannelId(subChannelId)
            mManager.setRequestParameter(builder.build())
            // The SDK request times out after 10000 ms, that is 10 seconds.
            mManager.setRequestTimeoutMillis(10000)
            // A non-numeric itemId such as "abc" makes toIntOrNull return null, so 1022 is passed
            // instead.
            mManager.loadAd(count, key.itemId.toIntOrNull() ?: 1022, true)
        } ?: Result2<CpuAd>(1, TextCodec.decode(byteArrayOf(), 31))
    }

    /**
     * Type 0 yields 12 keys and type 2 yields 8; any other type, such as 1, returns an empty list,
     * still with code 0.
     */
    override suspend fun getItems(type: Int): Result2<List<ItemKey>> {
        val list = ArrayList<ItemKey>()
        when (type) {
            0 -> {
                list.add(ItemKey(TextCodec.decode(byteArrayOf(), 205), StringDecoder.decode(byteArrayOf(), 93)))
                list.add(ItemKey(StringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 159)))
                list.add(ItemKey(TextCodec.decode(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 82)))
                list.add(ItemKey(StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 76)))
                list.add(ItemKey(TextCodec.decode(byteArrayOf(), 172), StringDecoder.decode(byteArrayOf(), 100)))
                list.add(ItemKey(TextCodec.decode(byteArrayOf(), 232), TextCodec.decode(byteArrayOf(), 210)))
                list.add(ItemKey(StringDecoder.decode(byteArrayOf(), 95), TextCodec.decode(byteArrayOf(), 242)))
                list.add(ItemKey(TextCodec.decode(byteArrayOf(), 112), TextCodec.decode(byteArrayOf(), 61)))
                list.add(ItemKey(StringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 160)))
                list.add(ItemKey(StringDecoder.decode(byteArrayOf(), 231), TextCodec.decode(byteArrayOf(), 158)))
                list.add(ItemKey(StringDecoder.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 72)))
                list.add(ItemKey(StringDecoder.decode(byteArrayOf(), 171), TextCodec.decode(byteArrayOf(), 88)))
            }
            2 -> {
                list.add(ItemKey(TextCodec.decode(byteArrayOf(), 169), StringDecoder.decode(byteArrayOf(), 234)))
                list.add(ItemKey(StringDecoder.decode(byteArrayOf(), 205), StringDecoder.decode(byteArrayOf(), 98)))
                list.add(ItemKey(StringDecoder.decode(byteArrayOf(), 215), StringDecoder.decode(byteArrayOf(), 18)))
                list.add(ItemKey(StringDecoder.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 160)))
                list.add(ItemKey(TextCodec.decode(byteArrayOf(), 211), TextCodec.decode(byteArrayOf(), 207)))
                list.add(ItemKey(TextCodec.decode(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 230)))
                list.add(ItemKey(TextCodec.decode(byteArrayOf(), 222), TextCodec.decode(byteArrayOf(), 171)))
                list.add(ItemKey(TextCodec.decode(byteArrayOf(), 113), TextCodec.decode(byteArrayOf(), 199)))
            }
        }
        // Always reports success, even when the list is empty.
        return Result2(0, StringDecoder.decode(byteArrayOf(), 175), list)
    }
}
