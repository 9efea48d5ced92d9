package app.ui.web.controls

import app.ad.provider.impl.SplashAd
import app.feed.model.ResultConsumer
import app.logging.logInfo
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.NetworkRequest

// Logs the outcome of the web page's ad load
object EventConsumer : ResultConsumer<TaggedValue<NetworkRequest>> {

    override fun accept(value: TaggedValue<NetworkRequest>) {
        SplashAd.INSTANCE.logInfo(javaClass.simpleName, value.toString())
    }
}
