/*
 * Turns any error into a retry result for the worker's future, and ignores the throwable itself.
 */
package app.work.scheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker

// Error callback: completes the work with Result.retry().
class RetryOnError(val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        completer.set(ListenableWorker.Result.retry())
    }
}
