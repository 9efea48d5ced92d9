/*
 * Drives a home-screen app widget from the platform's broadcast callbacks. onUpdate builds a fresh
 * DateWidget for each id and hands it to AppWidgetManager. onEnabled and onDisabled start and
 * cancel RefreshTask and MinuteTicker through TaskWorker. onReceive reacts to one action by
 * redrawing when the shared ConnectionConfig holds no entries, then queuing RefreshTask. That
 * ConnectionConfig lives in the companion's AtomicReference, shared by every provider instance,
 * since the platform creates a new receiver object for each broadcast.
 */
package com.soldavex.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ad.cpu.feed.ConnectionConfig
import app.ad.provider.impl.SplashAd
import app.core.toggle.TaskWorker
import app.logging.log
import app.widget.WidgetUpdater
import app.widget.dateview.DateWidget
import app.widget.refresh.MinuteTicker
import app.widget.refresh.RefreshTask
import com.xc.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringsDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * App widget provider that logs its lifecycle events, schedules widget tasks
 * and redraws the widgets.
 */
class HomeWidgetProvider : AppWidgetProvider() {

    /**
     * Redraws every given widget id.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        SplashAd.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 181), StringDecoder.decode(byteArrayOf(), 31))
        // If any parameter is null, the method returns after logging and no widget is redrawn.
        if (context == null || appWidgetManager == null || appWidgetIds == null) {
            return
        }
        // Each id gets its own DateWidget, built and updated separately, so three ids produce
        // three distinct objects and three updateAppWidget calls.
        appWidgetIds.forEach { widgetId ->
            val widget = DateWidget()
            widget.update()
            appWidgetManager.updateAppWidget(widgetId, widget)
        }
    }

    /**
     * Logs the action; for one action it redraws when no entries are loaded
     * and schedules the refresh task.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass dispatches the standard widget broadcasts to the callbacks in this class,
        // so those run before this method's own handling below.
        super.onReceive(context, intent)
        if (context == null || intent == null) {
            return
        }
        // An intent without an action returns here before anything is logged.
        val action = intent.action ?: return
        SplashAd.INSTANCE.log(ByteStringsDecoder.decode(byteArrayOf(), 133), ByteStringsDecoder.decode(byteArrayOf(), 56) + action)

        if (action == StringDecoder.decode(byteArrayOf(), 171)) {
            val status = getState()
            // isNullOrEmpty treats a null list and an empty list alike as nothing loaded, and
            // retryCount is set on the shared state before WidgetUpdater runs.
            if (status.entries.isNullOrEmpty()) {
                getState().retryCount = 1
                WidgetUpdater.update()
                WidgetUpdater.refreshWidgets()
            }
            // The task is queued on every match of the action, whether or not the redraw above
            // ran; zero seconds converts to a delay of 0 ms.
            TaskWorker.enqueueWithDelay(
                RefreshTask::class.java,
                TimeUnit.SECONDS.toMillis(0)
            )
        }
    }

    /**
     * Schedules the refresh and minute tasks.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        SplashAd.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 132), ByteStringsDecoder.decode(byteArrayOf(), 99))
        // RefreshTask waits 5 s (5000 ms) while MinuteTicker has no delay, so the ticker is due
        // first.
        TaskWorker.enqueueWithDelay(
            RefreshTask::class.java,
            TimeUnit.SECONDS.toMillis(5)
        )
        TaskWorker.enqueueWithDelay(
            MinuteTicker::class.java,
            TimeUnit.SECONDS.toMillis(0)
        )
    }

    /**
     * Cancels the scheduled widget tasks.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        SplashAd.INSTANCE.log(ByteStringsDecoder.decode(byteArrayOf(), 80), ByteStringsDecoder.decode(byteArrayOf(), 236))
        // Cancels by class the same two tasks that onEnabled queues.
        TaskWorker.cancelWork(RefreshTask::class.java)
        TaskWorker.cancelWork(MinuteTicker::class.java)
    }

    /**
     * These callbacks only log.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        SplashAd.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 235))
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        SplashAd.INSTANCE.log(StringDecoder.decode(byteArrayOf(), 74), ByteStringsDecoder.decode(byteArrayOf(), 54))
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        SplashAd.INSTANCE.log(ByteStringsDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 223))
    }


    companion object {
        @JvmField
        val state: AtomicReference<ConnectionConfig> = AtomicReference(ConnectionConfig())

        // Decoded at class load; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 207)
            StringDecoder.decode(byteArrayOf(), 82)
            StringDecoder.decode(byteArrayOf(), 217)
        }

        /**
         * If the reference holds null, a new ConnectionConfig is stored so later calls see that
         * same object; the get and the set are two separate calls.
         */
        fun getState(): ConnectionConfig {
            return state.get() ?: ConnectionConfig().also { state.set(it) }
        }

        fun setLabel(label: String?) {
            // A null label is stored as an empty string, so this path never writes null into
            // baseUrl.
            getState().baseUrl = label ?: ""
        }
    }
}
