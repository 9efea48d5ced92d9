package app.ui.web.controls

import app.ad.provider.impl.SplashAd
import app.feed.model.ResultConsumer
import app.logging.logInfo
import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.NetworkRequest
import com.xc.tqh.StringDecoder

object EventConsumer : ResultConsumer<TaggedValue<NetworkRequest>> {

    override fun accept(value: TaggedValue<NetworkRequest>) {
        SplashAd.INSTANCE.logInfo(StringDecoder.decode(byteArrayOf(), 64), StringDecoder.decode(byteArrayOf(), 65) + value)
    }
}
