package app.feature.pages.handlers

import app.analytics.sink.ReportProxy
import com.xc.tqh.StringDecoder

/**
 * 位置意见匹配处理器
 *
 */
class ConsentResultHandler(val fragment: SearchFragment) : (Boolean) -> Unit {

    override fun invoke(accepted: Boolean) {
        if (accepted) {
            val payload = StringDecoder.decode(byteArrayOf(), 157)
            ReportProxy.getInstance().send(payload)
            SearchFragment.requestPermissionsFrom(
                fragment, arrayOf<String>(), CountResultConsumer(fragment)
            )
        }
    }
}
