package com.obnelia.analytics;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.notification.builder.CalendarWidgetFactory;
import app.notification.builder.NotificationBuilder;

/**
 * Service started by the widgets' refresh button and by the feed screen; it runs in the
 * foreground with the weather notification and refreshes the widgets at once.
 */
public class TaskService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(23841, (Notification) new NotificationBuilder().createDefaultNotification());
        CalendarWidgetFactory.scheduleRefresh(this, 0);
        return START_STICKY;
    }
}
