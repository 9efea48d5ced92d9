/*
 * Drives an agenda widget through CalendarWidgetFactory. When the first instance is enabled, a
 * periodic refresh is scheduled. Each update rebuilds the agenda layout for every id from the one
 * factory instance, and deletion logs a warning and sends null views for the removed ids.
 */
package com.zalvilia

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Build
import app.common.text.codec.impl.TextDecoder
import app.notification.builder.CalendarWidgetFactory
import app.log.Log2 as Logger

class RefreshWidget : AppWidgetProvider() {


    val remoteViewsFactory: CalendarWidgetFactory = CalendarWidgetFactory()

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Logger.logFormattedWarn(
            TextDecoder.decode(byteArrayOf(), 167),
            TextDecoder.decode(byteArrayOf(), 117),
            null
        )
        // getSystemService(Class) needs API 23, so on older versions the null-safe call skips the
        // update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getSystemService(AppWidgetManager::class.java)
        } else {
            null
        }?.updateAppWidget(appWidgetIds, null)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        if (context == null) return
        // The interval passed is 60L * 1, which is 60; scheduleRefresh decides its unit.
        CalendarWidgetFactory.scheduleRefresh(context, 60L * 1)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds.forEach { appWidgetId: Int ->
            appWidgetManager.updateAppWidget(
                appWidgetId,
                remoteViewsFactory.buildAgendaLayout(context)
            )
        }
    }
}
