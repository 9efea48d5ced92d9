/*
 * Handles a KvConsumer error by logging a message from TextDecoder, then cancelling and finishing
 * the shared AdapterFactory presenter.
 */
package app.polling

import app.binding.switchmap.ProcessLookup
import app.core.callbacks.KvConsumer
import app.support.text.codec.strings.TextDecoder

class ErrorHandler(@JvmField val presenter: AdapterFactory) : KvConsumer {
    override fun onError(e: Throwable) {
        ProcessLookup.logger().output.log("", TextDecoder.decode(byteArrayOf(), 49), null)
        presenter.cancelAndFinish()
    }
}
