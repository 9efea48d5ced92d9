package app.work.scheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.log.Log2
import com.xc.tqh.StringDecoder

class RetryOnErrorFunction(val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        completer.set(ListenableWorker.Result.retry())
        val logger = Log2.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 240))
        logger.debug(StringDecoder.decode(byteArrayOf(), 3) + throwable.message)
    }
}
