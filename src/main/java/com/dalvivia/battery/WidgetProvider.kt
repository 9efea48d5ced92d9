package com.dalvivia.battery

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.notification.builder.CalendarWidgetFactory

/** Home-screen widget with the day layout (time, date, today's weather). */
class WidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val factory = CalendarWidgetFactory()
        appWidgetIds.forEach { appWidgetId ->
            appWidgetManager.updateAppWidget(appWidgetId, factory.buildDayLayout(context))
        }
    }
}
