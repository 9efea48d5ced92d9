/*
 * Logs a result value under the splash-ad category. A non-Boolean argument fails the cast, while
 * null is appended as text.
 */
package app.ads.events

import app.nav.tabs.NewsCategoryEnum as AdType
import app.common.text.codec.YumeDecryptHandler
import app.feed.model.ResultConsumer
import app.logging.LogUtil as AppLogger2
import com.xc.tqh.StringDecoder

object BooleanResultConsumer : ResultConsumer<Any?> {
    override fun accept(obj: Any?) {
        val booleanResult = obj as Boolean?
        AppLogger2.logDebug(AdType.SplashAd, StringDecoder.decode(byteArrayOf(), 185), YumeDecryptHandler.decrypt(byteArrayOf(), 218) + booleanResult)
    }
}
