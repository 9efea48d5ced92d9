/*
 * Runs a WorkManager job that redraws every placed instance of two app-widget providers, the first
 * with a day layout and the second with an agenda layout, both built by CalendarWidgetFactory.
 * startWork logs, then bridges into a ListenableFuture whose completer is handed to update, which
 * sets the result before returning. Each provider's refresh yields a count: the number of
 * instances on success, 0 when none are placed, and -1 when a layout update throws. The two counts
 * together choose retry or success, and success also schedules the next refresh.
 */
package app.work.scheduler

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.lifecycle.util.AppContextHolder
import app.log.Log2 as Logger
import app.notification.builder.CalendarWidgetFactory
import app.util.text.ByteStrings
import com.google.common.util.concurrent.ListenableFuture
import com.xc.text.StringDecoder

class WidgetUpdateWorker(
    context: Context,
    params: WorkerParameters
) : ListenableWorker(context, params) {

    companion object {
        @JvmField
        val STATE_IDLE: Int = 0

        init {
            ByteStrings.decode(byteArrayOf(), 165)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        Logger.forTag(StringDecoder.decode(byteArrayOf(), 174)).backend.log("", ByteStrings.decode(byteArrayOf(), 29), null)
        // The completer is completed inside update on this same call, so the returned future is
        // already resolved.
        return CallbackToFutureAdapter.getFuture { completer ->
            update(applicationContext, completer)
        }
    }

    internal fun update(ctx: Context, completer: CallbackToFutureAdapter.Completer<Result>): Boolean {
        val mgr = AppWidgetManager.getInstance(ctx)
        // A failed id lookup is treated like having no placed widgets, so that provider reports 0,
        // not -1.
        val ids = try {
            mgr.getAppWidgetIds(
                android.content.ComponentName(ctx, com.dalvivia.battery.WidgetProvider::class.java)
            )
        } catch (e: Exception) { intArrayOf() }

        // Refresh every WidgetProvider instance; -1 means the refresh failed
        val dayUpdated = if (ids.isEmpty()) {
            Logger.forTag(StringDecoder.decode(byteArrayOf(), 168)).backend.log("", ByteStrings.decode(byteArrayOf(), 236), null)
            0
        } else {
            val sd = CalendarWidgetFactory()
            var count = -1
            // count is set only after the whole loop, so a throw on any id leaves -1 even if
            // earlier ids were already redrawn.
            try {
                for (id in ids) {
                    mgr.updateAppWidget(id, sd.buildDayLayout(ctx))
                }
                Logger.forTag(ByteStrings.decode(byteArrayOf(), 90)).write(ByteStrings.decode(byteArrayOf(), 221) + ids.size + ByteStrings.decode(byteArrayOf(), 169))
                count = ids.size
            } catch (e: Exception) { }
            count
        }

        // Refresh every RefreshWidget instance; -1 means the refresh failed
        val mgr2 = AppWidgetManager.getInstance(ctx)
        val ids2 = try {
            mgr2.getAppWidgetIds(
                android.content.ComponentName(ctx, com.zalvilia.RefreshWidget::class.java)
            )
        } catch (e: Exception) { intArrayOf() }

        val agendaUpdated = if (ids2.isEmpty()) {
            Logger.forTag(StringDecoder.decode(byteArrayOf(), 197)).backend.log("", ByteStrings.decode(byteArrayOf(), 31), null)
            0
        } else {
            val sd = CalendarWidgetFactory()
            var count = -1
            try {
                for (id in ids2) {
                    mgr2.updateAppWidget(id, sd.buildAgendaLayout(ctx))
                }
                Logger.forTag(StringDecoder.decode(byteArrayOf(), 132)).write(ByteStrings.decode(byteArrayOf(), 181) + ids2.size + ByteStrings.decode(byteArrayOf(), 12))
                count = ids2.size
            } catch (e: Exception) { }
            count
        }

        // Retry happens only when both providers failed; for example, day -1 with agenda 0 (none
        // placed) still completes as success.
        if (dayUpdated < 0 && agendaUpdated < 0) {
            completer.set(Result.retry())
        } else {
            completer.set(Result.success())
            val sec = java.util.Calendar.getInstance().get(java.util.Calendar.SECOND)
            var delay = 60
            // The SECOND field runs 0 to 59, so delay comes out as 60 minus sec: at second 45 it
            // is 15, and at second 0 it is 60.
            delay = kotlin.math.abs(delay - sec)
            if (delay <= 0) delay = 60
            CalendarWidgetFactory.scheduleRefresh(AppContextHolder.component.getContext(), delay.toLong())
        }
        return false
    }
}
