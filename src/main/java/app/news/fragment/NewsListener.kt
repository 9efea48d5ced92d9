/*
 * Forwards news SDK callbacks (detail enter and exit, item click, refresh finish, video play) to
 * LogUtil as events under the SplashAd category. Each override calls super first and then logs a
 * pair of decoded strings. Any map argument goes only to super and is never logged.
 */
package app.news.fragment

import app.nav.tabs.NewsCategoryEnum
import app.logging.LogUtil
import app.protect.text.StringCipher
import com.bytedance.sdk.dp.IDPNewsListener
import com.xc.tqh.StringDecoder

class NewsListener : IDPNewsListener() {
    override fun onDPNewsDetailEnter(map: Map<String?, Any?>?) {
        super.onDPNewsDetailEnter(map)
        LogUtil.logEvent(NewsCategoryEnum.SplashAd, StringDecoder.decode(byteArrayOf(), 155), StringDecoder.decode(byteArrayOf(), 187))
    }

    override fun onDPNewsDetailExit(map: Map<String?, Any?>?) {
        super.onDPNewsDetailExit(map)
        LogUtil.logEvent(NewsCategoryEnum.SplashAd, StringCipher.decode(byteArrayOf(), 181), StringDecoder.decode(byteArrayOf(), 158))
    }

    override fun onDPNewsItemClick(map: Map<String?, Any?>?) {
        super.onDPNewsItemClick(map)
        LogUtil.logEvent(NewsCategoryEnum.SplashAd, StringCipher.decode(byteArrayOf(), 62), StringCipher.decode(byteArrayOf(), 225))
    }

    /**
     * The only callback here without a map argument. It logs the same way as the others.
     */
    override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
        LogUtil.logEvent(NewsCategoryEnum.SplashAd, StringCipher.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 160))
    }

    override fun onDPVideoPlay(map: Map<String?, Any?>?) {
        super.onDPVideoPlay(map)
        LogUtil.logEvent(NewsCategoryEnum.SplashAd, StringDecoder.decode(byteArrayOf(), 183), StringCipher.decode(byteArrayOf(), 242))
    }
}
