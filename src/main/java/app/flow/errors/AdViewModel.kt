/*
 * Follows the same steps for a caught exception: stack trace, verbose log of its message, then one
 * Outcome.Error with null data.
 */
package app.flow.errors

import app.core.util.DebugMode
import app.databinding.mapper3.ByteStrings
import app.lifecycle.binding.rx.Outcome
import app.log.Log2 as Logger
import com.xc.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class AdViewModel {
    suspend fun handleError(collector: FlowCollector<Outcome<Nothing>>, e: Throwable) {
        e.printStackTrace()
        Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 117)+ e.message)
        // The error text is chosen by DebugMode.isEnabled(), checked on every call.
        if (DebugMode.isEnabled()) {
            collector.emit(Outcome.Error(ByteStrings.decode(byteArrayOf(), 93), null)); return
        } else {
            collector.emit(Outcome.Error(ByteStrings.decode(byteArrayOf(), 110), null))
        }
    }
}
