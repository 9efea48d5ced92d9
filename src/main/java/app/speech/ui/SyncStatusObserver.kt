/*
 * Logs each status it receives, then marks the pending request as synced and flushes it.
 */
package app.speech.ui

import androidx.lifecycle.Observer
import app.support.text.codec.strings.TextDecoder
import app.logging.LogPrinter

class SyncStatusObserver(@JvmField val controller: PendingRequest) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val status = t as Int?
        LogPrinter.log(TextDecoder.decode(byteArrayOf(), 250), TextDecoder.decode(byteArrayOf(), 73) + status + " ")
        // The flag is set before flush runs. This happens for every status, including null.
        controller.synced = true
        controller.flush()
    }
}
