/*
 * Resolves a worker's future by launching its background task on the default dispatcher and
 * passing it the completer, so the future stays pending until that task sets a result.
 */
package app.work.scheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.util.text.codec.ByteStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Starts the background task on the default dispatcher and hands it the completer.
class CoroutineResolver(val worker: WidgetUpdateWorker) :
    CallbackToFutureAdapter.Resolver<ListenableWorker.Result>
{

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {

        val ctx = worker.applicationContext
        // GlobalScope ties the launched task to no worker lifecycle.
        GlobalScope.launch(
            context = Dispatchers.Default,
            block = BackgroundTaskLambda(worker, ctx, completer),
        )
        return ByteStrings.decode(byteArrayOf(), 203)
    }
}
