/*
 * Wraps a worker update as a suspend coroutine block; the scope argument goes unused, and context
 * and completer pass straight to update.
 */
package app.work.scheduler

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope

class BackgroundTaskLambda(val worker: WidgetUpdateWorker, val context: Context, val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        worker.update(context, completer)
    }
}
