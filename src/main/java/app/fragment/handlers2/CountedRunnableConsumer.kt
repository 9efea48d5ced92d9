/*
 * Handles one Boolean result by running an action, lowering a shared counter, then running a
 * completion hook, strictly in that order.
 */
package app.fragment.handlers2

import app.feed.model.ResultConsumer
import java.util.concurrent.atomic.AtomicInteger

class CountedRunnableConsumer(
    private val action: Runnable,
    private val counter: AtomicInteger,
    private val onDone: Runnable
) : ResultConsumer<Any?> {
    override fun accept(input: Any?) {
        val result = input as Boolean
        action.run()
        // The decrement happens before onDone, so the hook sees the lowered count.
        counter.decrementAndGet()
        onDone.run()
    }
}
