/*
 * Suspends for two seconds, then passes the counter's current value, read after the wait, to the
 * consumer.
 */
package app.fragment.handlers2

import app.feed.model.ResultConsumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun emitCountAfterDelay(consumer: ResultConsumer<Int>, counter: Ref.IntRef) {
    delay(2000L)
    consumer.accept(counter.element)
}
