package com.obnelia.analytics

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.notification.builder.CalendarWidgetFactory
import app.notification.builder.NotificationBuilder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class TaskService : Service() {

    private val scope = MainScope()

    private val notificationBuilder = NotificationBuilder()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, notificationBuilder.createDefaultNotification() as Notification)
        scope.launch {
            startForeground(NOTIFICATION_ID, notificationBuilder.showNotification(intent?.extras))
        }
        // The widgets' refresh button starts the service with an action
        if (intent?.action != null) {
            CalendarWidgetFactory.scheduleRefresh(this, 0)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 23841
    }
}
