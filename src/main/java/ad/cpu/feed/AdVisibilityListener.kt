/*
 * Takes a Boolean visibility result, logs it, and then dispatches a close event with the ad's
 * token and the binder's context and config.
 */
package ad.cpu.feed

import app.common.text.codec.bytes.ByteStrings
import app.event.dispatch.dispatchClose
import app.feed.model.ResultConsumer
import app.logging.LogUtil
import app.ad.provider.impl.SplashAd

class AdVisibilityListener(
    @JvmField val adData: PageResponse,
    @JvmField val binder: PageResponse.PageBinder
) : ResultConsumer<Any> {
    override fun accept(`object`: Any) {
        // The cast throws for anything that is not a Boolean, and the close event below is sent
        // for both true and false.
        val visible: Boolean = `object` as Boolean

        LogUtil.logInfo(SplashAd.INSTANCE,
            ByteStrings.decode(byteArrayOf(), 224),
            "${ByteStrings.decode(byteArrayOf(), 246)}$visible")

        dispatchClose(adData.token, binder.context, binder.config)
    }
}
