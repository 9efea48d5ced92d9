/*
 * Makes each placed widget instance open the app. onUpdate builds RemoteViews from one layout for
 * every id, wires its clickable view to start the entry activity with a decoded extra, and pushes
 * the views to AppWidgetManager.
 */
package com.zalvilia

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import app.common.text.codec.impl.TextDecoder
import com.android.weather.app.R
import com.jalderia.main.MainActivity as EntryActivity

class LauncherWidget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.fzs).apply {
                // The intent is explicit and targets the entry activity. Both the extra's key and
                // its value come from decoded strings.
                val intent = Intent(context, EntryActivity::class.java).apply {
                    putExtra(
                        TextDecoder.decode(byteArrayOf(), 70),
                        TextDecoder.decode(byteArrayOf(), 102)
                    )
                }
                setOnClickPendingIntent(
                    R.id.ima,
                    PendingIntent.getActivity(
                        context, 0, intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
