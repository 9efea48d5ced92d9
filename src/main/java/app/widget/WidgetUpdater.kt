/*
 * Refreshes the home-screen widgets registered for HomeWidgetProvider. update pushes a freshly
 * built DateWidget to each widget id, and refreshWidgets marks each id's list data as changed.
 * Both return false below Android O or on any exception, after printing its stack trace, and
 * return true otherwise.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import app.core.util.AppHolder
import app.widget.dateview.DateWidget
import com.android.reader.app.R
import com.soldavex.widget.HomeWidgetProvider
import com.xc.text.StringDecoder

object WidgetUpdater {
    init {
        StringDecoder.decode(byteArrayOf(), 67)
    }

    fun refreshWidgets(): Boolean {
        // Below O it returns false without touching the widget manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        try {
            val widgetManager = AppHolder.getContext().getAppWidgetManager()
            val ids = widgetManager.getAppWidgetIds(ComponentName(AppHolder.getContext(),
                HomeWidgetProvider::class.java))
            // A null or empty id array still returns true, with nothing notified.
            ids?.forEach {
                // Tells the collection view widget_list of that widget to reload its data.
                widgetManager.notifyAppWidgetViewDataChanged(it, R.id.widget_list)
            }
            return true
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        return false
    }

    /**
     * The typed getSystemService(Class) needs API 23, and both callers already require O.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun Context.getAppWidgetManager(): AppWidgetManager = getSystemService(AppWidgetManager::class.java)

    fun update(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }

        try {
            val widgetManager = AppHolder.getContext().getAppWidgetManager()
            val ids = widgetManager.getAppWidgetIds(ComponentName(AppHolder.getContext(),
                HomeWidgetProvider::class.java))

            ids?.forEach {
                // Each id gets its own DateWidget, filled by update() before being handed to
                // updateAppWidget.
                val view = DateWidget()
                view.update()
                widgetManager.updateAppWidget(it, view)
            }
            return true
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        return false
    }
}
