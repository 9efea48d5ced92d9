package app.session.cache

import app.core.SdkState
import app.log.Log2
import com.xc.tqh.StringDecoder
import logoContainer.logging.GroupedItem

class NetworkLogger : GroupedItem.Logger {
    override fun log(message: String) {
        Log2. logFormattedInfo(
            StringDecoder.decode(byteArrayOf(), 199),
            StringDecoder.decode(byteArrayOf(), 176) + message
        )
        SdkState.provider!!.logger.logMessageWithObject(msg = message)
    }
}
