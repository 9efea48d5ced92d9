/*
 * Looks up the current account from PageManager, then that account's auth code, then the auth
 * code's app id. At the first one that is missing it returns a Result2 with error code 1.
 * Otherwise it hands the app id to CpuAdLoader.requestAd as the ad slot.
 */
package app.cache.page.repository

import app.feed.model.Result2
import app.nav.tabs.PageManager
import app.text.codec.ByteStrings
import com.xc.tqh.StringDecoder

class AdRequestRunner(
    private val adType: CpuAdLoader,
    private val adCount: Int,
    private val channelId: String
) {
    suspend fun run(): Result2<*> {
        val account = PageManager.getInstance().currentValue

        if (account == null) {
            val decodedString = ByteStrings.decode(byteArrayOf(), 103)
            return Result2(
                errorCode = 1,
                errorMessage = decodedString
            )
        }

        val authCode = account.authCode
        if (authCode == null) {
            val decodedString2 = ByteStrings.decode(byteArrayOf(), 150)
            return Result2(
                errorCode = 1,
                errorMessage = decodedString2
            )
        }

        val appId = authCode.getAppId()
        // An empty app id is treated as missing, like null, because it becomes the ad slot below.
        if (appId.isNullOrEmpty()) {
            val decodedString = StringDecoder.decode(byteArrayOf(), 106)
            return Result2(
                errorCode = 1,
                errorMessage = decodedString
            )
        }

        // Always uses the secondary channel and list scene 15; channelId goes in as codeId, which
        // requestAd sets as keywords only when it is not empty.
        return adType.requestAd(
            count = adCount,
            adSlot = appId,
            channel = CpuAdLoader.SECONDARY_CHANNEL,
            loadType = 15,
            codeId = channelId
        )
    }
}
