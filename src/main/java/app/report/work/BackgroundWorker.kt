/*
 * Runs a WorkManager worker whose startWork logs one info message under the companion's TAG and
 * then completes straight away with success; TAG and NAME are built from byte arrays in the static
 * initializer.
 */
package app.report.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.log.Log2 as Logging
import com.google.common.util.concurrent.ListenableFuture

class BackgroundWorker(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        @JvmField
        val TAG: String

        @JvmField
        val NAME: String

        init {
            // Each byte is XOR-ed with its predecessor, the first one with a fixed key
            val bs = byteArrayOf()
            // Walking down from the last index keeps each predecessor still encoded when it serves
            // as the XOR partner.
            var i = bs.size - 1
            while (i >= 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                i--
            }
            bs[0] = (199 xor bs[0].toInt()).toByte()
            TAG = String(bs, Charsets.UTF_8)

            val bs1 = byteArrayOf()
            var i1 = bs1.size - 1
            while (i1 >= 1) {
                bs1[i1] = (bs1[i1].toInt() xor bs1[i1 - 1].toInt()).toByte()
                i1--
            }
            bs1[0] = (65 xor bs1[0].toInt()).toByte()
            NAME = String(bs1, Charsets.UTF_8)
        }

        /**
         * The logger is looked up again on each access, keyed by TAG.
         */
        private val logger: Logging.TaggedLog
            get() = Logging.getOrCreateLogger(TAG)
    }

    override fun startWork(): ListenableFuture<Result> {
        // The future completes inside the callback, and the lambda's last value, TAG, serves only
        // as the future's debug label.
        return CallbackToFutureAdapter.getFuture { completer ->
            logger.info("startWork")
            completer.set(Result.success())
            TAG
        }
    }

}
