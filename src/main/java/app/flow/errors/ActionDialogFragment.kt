/*
 * Reports a caught exception to a flow: prints its stack trace, logs its message verbosely, then
 * emits exactly one Outcome.Error carrying null as its second argument.
 */
package app.flow.errors

import app.core.util.DebugMode
import app.databinding.mapper3.ByteStrings
import app.lifecycle.binding.rx.Outcome
import app.log.Log2 as Logger
import com.xc.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class ActionDialogFragment {
    suspend fun handleError(collector: FlowCollector<Outcome<Nothing>>, e: Throwable) {
        e.printStackTrace()
        Logger.logVerbose(ByteStrings.decode(byteArrayOf(), 191)+ e.message)
            // Debug mode on or off only changes which decoded text the emitted error carries.
            if (DebugMode.isEnabled()) {
                collector.emit(Outcome.Error(ByteStrings.decode(byteArrayOf(), 251), null)); return
            } else {
                collector.emit(Outcome.Error(StringDecoder.decode(byteArrayOf(), 191), null))
            }
        }
}
