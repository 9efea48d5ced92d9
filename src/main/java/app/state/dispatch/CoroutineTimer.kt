/*
 * Runs a one-shot delayed callback. schedule launches a coroutine on the main dispatcher that
 * waits and then calls the subclass's onTimeout, and cancel stops it; timerJob holds the current
 * job between the two.
 */
package app.state.dispatch

import app.logging.log
import app.core.util.LogLevel as AppLogger
import app.text.decoding.ByteStrings
import com.xc.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class CoroutineTimer {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 226)
        }
    }

    /**
     * Stays set after the timer fires; only cancel resets it to null.
     */
    @JvmField
    var timerJob: Job? = null

    fun cancel() {
        val job = timerJob ?: return
        AppLogger.DEFAULT.log(
            ByteStrings.decode(byteArrayOf(), 86),
            StringDecoder.decode(byteArrayOf(), 0)
        )
        job.cancel()
        timerJob = null
    }

    fun schedule(delayMillis: Long) {
        AppLogger.DEFAULT.log(
            ByteStrings.decode(byteArrayOf(), 195),
            StringDecoder.decode(byteArrayOf(), 10) + delayMillis
        )
        timerJob?.cancel()
        // A delay of zero or less only stops the earlier timer.
        if (delayMillis <= 0L) return
        timerJob = GlobalScope.launch(Dispatchers.Main) {
            // If the job is cancelled during the wait, delay throws and onTimeout is skipped.
            delay(delayMillis)
            AppLogger.DEFAULT.log(
                StringDecoder.decode(byteArrayOf(), 111),
                StringDecoder.decode(byteArrayOf(), 49)
            )
            onTimeout()
        }
    }

    abstract fun onTimeout()
}
