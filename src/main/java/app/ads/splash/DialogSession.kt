/*
 * Keeps one lazily created shared session holding an optional pending callback and job. dismiss
 * logs the reason and result, stores the current time, then notifies and clears the callback and
 * cancels and clears the job.
 */
package app.ads.splash

import app.logging.LogUtil as DiagnosticsLogger
import app.mmkv.MmkvStore
import app.common.builder.core.codec.StringAppender
import app.common.text.core.codec.StringCodec
import app.feed.model.ResultConsumer
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Job

class DialogSession private constructor() {
    var pendingCallback: ResultConsumer<Boolean>? = null
    var pendingJob: Job? = null
    fun dismiss(message: String, result: Boolean): Boolean {
        val tag = StringCodec.decode(byteArrayOf(), 59)
        val sb = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 190, sb, message)
        DiagnosticsLogger.logError(tag, sb.append(StringCodec.decode(byteArrayOf(), 114)).append(result).toString())
        MmkvStore.getInstance().setDeviceId(System.currentTimeMillis())
        if (pendingCallback != null) {
            // The callback always receives true, whatever result was passed in.
            pendingCallback!!.accept(true)
        }
        // Cleared so that a second dismiss does not notify the same callback again.
        pendingCallback = null
        if (pendingJob != null) {
            pendingJob!!.cancel()
        }
        pendingJob = null
        return true
    }
    companion object {
        /**
         * by lazy creates the instance once with synchronized access, and the private constructor
         * leaves this as the only way to get one.
         */
        val instance: DialogSession by lazy { DialogSession() }

        init {
            StringDecoder.decode(byteArrayOf(), 77)
        }
}
}
