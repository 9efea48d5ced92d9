package com.adsdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

import app.config.store.FileOpener;
import app.download.task.worker.notification.NotificationHelper;

/**
 * Receives the tap on a download notification (DownloadWorker.showNotification) and opens the file that
 * the download of the notification's url saved (NotificationHelper.keyToFile, filled when it completes).
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        // the url is the notification's one text extra (id and notification id are ints)
        String url = null;
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                url = (String) value;
            }
        }
        if (url == null) return;
        File file = NotificationHelper.getInstance(context).keyToFile.get(url);
        if (file != null && file.exists()) {
            FileOpener.openFile(context, file);
        }
    }
}
