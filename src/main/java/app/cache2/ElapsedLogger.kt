/*
 * RxJava function that maps an elapsed time in milliseconds to a Completable, keyed by message.
 * Above 1000 ms it only logs the value and completes at once. Otherwise it logs the current time,
 * sends an event through ReportProxy, and stores that time under message in SharedPrefs and in
 * CacheStore's Rx store.
 */
package app.cache2

import app.analytics.sink.ReportProxy
import app.log.Log2
import app.logging.log
import app.storage.task.CacheStore
import app.storage.task.SharedPrefs
import app.text.TextDecoder
import app.text.format.TextAppender
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class ElapsedLogger(
    val message: String,
) : Function<Long, Completable> {
    override fun apply(elapsed: Long): Completable {
        // The comparison is strict: 1001 only logs, while 1000 takes the recording path.
        if (elapsed > 1000) {
            val logger: Log2.TaggedLog = Log2.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 98))
            val builder = StringBuilder()
            TextAppender.appendDecoded(byteArrayOf(), 148, builder, message)
            val msg = builder.append(TextDecoder.decode(byteArrayOf(), 189)).append(elapsed).toString()
            logger.log("", msg)
            return Completable.complete()
        }
        // This one timestamp goes into the log line and both stores, so they hold the same value.
        val start: Long = System.currentTimeMillis()
        val logger: Log2.TaggedLog = Log2.getOrCreateLogger(TextDecoder.decode(byteArrayOf(), 98))
        val builder = StringBuilder()
        TextAppender.appendDecodedPair(byteArrayOf(), 217, builder, message)
        val builderMsg = builder.append(StringDecoder.decode(byteArrayOf(), 228)).append(start).toString()
        logger.info(builderMsg)

        // 上报事件
        val event = TextDecoder.decode(byteArrayOf(), 141)
        // The event and the SharedPrefs write happen directly inside apply, while the CacheStore
        // write is chained into the returned Completable through BaseBuilder.INSTANCE.
        ReportProxy.getInstance().send(event)
        // 记录时间（SharedPrefs）
        SharedPrefs.putLong(message, start)
        // 记录时间（CacheStore）
        return CacheStore.rxStore
            .putLong(message, start)
            .flatMapCompletable(BaseBuilder.INSTANCE)
    }
}
