package com.obnelia.analytics

import android.app.Notification
import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.notification.builder.CalendarWidgetFactory
import app.notification.builder.NotificationBuilder
import kotlinx.coroutines.launch

/**
 * Foreground service behind the weather notification: started from the list screen and from the
 * widgets' refresh button, it shows the notification and refreshes the widgets.
 */
class TaskService : LifecycleService() {

    private val notificationBuilder = NotificationBuilder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A foreground start must reach startForeground quickly; the weather notification follows.
        startForeground(NOTIFICATION_ID, notificationBuilder.createDefaultNotification() as Notification)
        val extras = intent?.extras
        lifecycleScope.launch {
            startForeground(NOTIFICATION_ID, notificationBuilder.showNotification(extras))
        }
        CalendarWidgetFactory.scheduleRefresh(this, 0L)
        return START_STICKY
    }

    companion object {
        // The id NotificationBuilder.showNotification posts under.
        const val NOTIFICATION_ID = 23841
    }
}
