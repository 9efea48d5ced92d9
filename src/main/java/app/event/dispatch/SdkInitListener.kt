/*
 * Logs the SDK's init result under the SplashAd category, then posts the success flag to
 * SdkInitializer.initState.
 */
package app.event.dispatch

import app.logging.log
import app.nav.tabs.NewsCategoryEnum
import app.util.strings.codec.TextDecoder
import com.bytedance.sdk.dp.DPSdkConfig
import com.xc.tqh.StringDecoder

object SdkInitListener : DPSdkConfig.InitListener {
    override fun onInitComplete(success: Boolean) {
        NewsCategoryEnum.SplashAd.log(TextDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(
            byteArrayOf(), 114) + success)
        SdkInitializer.initState.postValue(success)
    }
}
