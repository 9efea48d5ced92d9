package app.fragment.handlers2

import app.ads.callback.ResultCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runnable that checks completion count and triggers callback when all operations complete
 */
class CounterCheckRunnable(
    val counter: AtomicInteger,
    val callback: ResultCallback
) : Runnable {
    override fun run() {
        // Only trigger callback once the counter has run down
        if (counter.get() <= 0) {
            (callback as ResultCallback).onResult(true)
        }
    }
}
