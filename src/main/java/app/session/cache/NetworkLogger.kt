/*
 * Receives each line from the HTTP logging interceptor and writes it twice: once with a prefix
 * through Log2, and once through the provider's logger, which throws if SdkState.provider is null.
 */
package app.session.cache

import app.core.SdkState
import app.core.api.Logger
import app.log.Log2
import com.xc.tqh.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor as GroupedItem

class NetworkLogger : GroupedItem.Logger {
    override fun log(message: String) {
        Log2. logFormattedInfo(
            StringDecoder.decode(byteArrayOf(), 199),
            StringDecoder.decode(byteArrayOf(), 176) + message
        )
        Logger.LoggerDefaults.log(SdkState.provider!!.logger, "", message, 0, 5, null)
    }
}
