package app.cache.refresh

import app.core.util.text.codec.StringDecoder
import app.log.Log2 as Logger
import io.reactivex.rxjava3.functions.Action

/**
 * Writes a fixed log entry through [FeedStore.logger] when run.
 */
internal object ClearSessionAction : Action {
    override fun run() {
        val logger: Logger.TaggedLog = FeedStore.lazyValue.value
        val message = StringDecoder.decode(byteArrayOf(), 232)
        logger.write(message)
    }
}
