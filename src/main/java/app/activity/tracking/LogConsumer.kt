/*
 * Defines a shared result consumer that writes each tagged request result to the info log,
 * appending the result itself to a decoded message.
 */
package app.activity.tracking

import app.ui.overlay.model.TaggedValue
import app.ui.overlay.model.content.NetworkRequest
import app.ad.provider.splash.SplashProvider
import app.logging.LogUtil
import app.feed.model.ResultConsumer
import app.text.codec.util.StringCodec
import com.xc.codec.StringDecoder

internal val LogConsumer = ResultConsumer<TaggedValue<NetworkRequest>> { t ->
    LogUtil.logInfo(
        SplashProvider.INSTANCE,
        StringCodec.decode(byteArrayOf(), 7),
        StringDecoder.decode(byteArrayOf(), 51) + t
    )
}
