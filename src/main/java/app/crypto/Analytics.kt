/*
 * Forwards a message to ReportSender, or, with extra string pairs, to the ReportProxy instance,
 * keeping no state of its own.
 */
package app.crypto

import app.analytics.sink.ReportProxy
import app.cache2.ReportSender
import app.codec.StringCodec
import app.log.Log2

object Analytics {

    private val sender by lazy {
        Log2.getOrCreateLogger(StringCodec.decode(byteArrayOf(), 11))
    }

    fun send2(message: String) {
        ReportSender.send(message)
    }

    fun report(message: String, extra: Map<String, String>) {
        ReportProxy.getInstance().reportEvent(message, extra)
    }
}
