/*
 * Builds a native CPU feed ad request through NativeCPUManager and suspends the caller until the
 * listener resumes it with a Result2. Each call wraps a new CpuFeedAd tagged with the given
 * channel. It then sets up the request with a stored user id, list scene, optional keywords,
 * landing page font size and sub channel. Finally it loads count ads, with a request type taken
 * from the channel's secondary text.
 */
package app.cache.page.repository

import ad.cpu.feed.CpuFeedAd
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.ad.provider.ItemKey
import app.core.util.AppHolder
import app.event.dispatch.findCodeId
import app.feed.model.Result2
import app.nav.tabs.PageManager
import app.prefs2.PreferenceStore
import app.text.codec.ByteStrings
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.xc.tqh.StringDecoder
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

object CpuAdLoader {

    val PRIMARY_CHANNEL = ItemKey(
        primaryText = StringDecoder.decode(byteArrayOf(), 223),
        secondaryText = StringDecoder.decode(byteArrayOf(), 214)
    )

    val SECONDARY_CHANNEL = ItemKey(
        primaryText = StringDecoder.decode(byteArrayOf(), 151),
        secondaryText = StringDecoder.decode(byteArrayOf(), 77)
    )

    init {
        StringDecoder.decode(byteArrayOf(), 115)
    }

    suspend fun requestAd(
        count: Int,
        adSlot: String,
        channel: ItemKey,
        loadType: Int,
        codeId: String?
    ): Result2<*> = suspendCoroutine { continuation ->
        val itemKey = CpuFeedAd(StringDecoder.decode(byteArrayOf(), 227))
        itemKey.item = channel

        // The continuation is handed to AdContinuationListener, so this call stays suspended until
        // that listener resumes it.
        val adListener = itemKey.AdListener(AdContinuationListener(continuation))

        val nativeCPUManager = NativeCPUManager(
            AppHolder.getContext(),
            adSlot,
            adListener
        )

        val builder = CPUAdRequest.Builder()
        builder.setDownloadAppConfirmPolicy(1)

        // A random id is generated once and stored for later requests
        var customUserId = PreferenceStore.getString(ByteStrings.decode(byteArrayOf(), 230), "")
        if (customUserId.isEmpty()) {
            // substring(0, 16) keeps the first 16 characters and needs at least 16 to remain after
            // the replace.
            customUserId = UUID.randomUUID().toString()
                .replace(StringDecoder.decode(byteArrayOf(), 65), "")
                .substring(0, 16)
            PreferenceStore.putString(ByteStrings.decode(byteArrayOf(), 187), customUserId)
        }
        builder.setCustomUserId(customUserId)

        builder.setListScene(loadType)

        if (!codeId.isNullOrEmpty()) {
            builder.setKeyWords(codeId)
        }

        builder.addExtra(ByteStrings.decode(byteArrayOf(), 69), StringDecoder.decode(byteArrayOf(), 226))

        PageManager.getInstance()
        val fontScaleManager = FontScaleManager.getInstance()
        val fontLevel = fontScaleManager.fontLevel
        // Font level 0 maps to regular, 1 to large and 2 to extra large; any other level, such as
        // 5, falls back to regular.
        val lpFontSize = when (fontLevel) {
            0 -> CpuLpFontSize.REGULAR
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        }
        builder.setLpFontSize(lpFontSize)

        builder.setSubChannelId(findCodeId(""))

        nativeCPUManager.setRequestParameter(builder.build())
        // The request gives up after 10000 ms, which is 10 seconds.
        nativeCPUManager.setRequestTimeoutMillis(10000)

        // A secondary text that is not an integer, such as "abc", falls back to request type 1022.
        val requestType = channel.secondaryText.toIntOrNull() ?: 1022
        nativeCPUManager.loadAd(count, requestType, true)
    }
}
