package com.dalvivia.battery

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.notification.builder.CalendarWidgetFactory

/**
 * Day widget: shows the time, date and current weather built by CalendarWidgetFactory.
 */
class WidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        CalendarWidgetFactory.scheduleRefresh(context, 60L)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val factory = CalendarWidgetFactory()
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, factory.buildDayLayout(context)) }
    }
}
