/*
 * Supplies a future resolver that starts ScheduleDelegate's widget update in a background
 * coroutine and completes the future with success at once, without waiting for that update.
 */
package app.work.scheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.core.net.api.upload.ScheduleDelegate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WidgetRefreshResolver : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {
        GlobalScope.launch {
            ScheduleDelegate().updateAllWidgets()
        }
        return completer.set(ListenableWorker.Result.success())
    }
}
