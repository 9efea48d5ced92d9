/*
 * Runs a file download as a WorkManager ListenableWorker and mirrors its progress in a status-bar
 * notification. startWork gives a DownloadResolver this worker and the completer of the returned
 * future, and onStopped cancels the HTTP call kept in httpCall. The static helpers share the
 * NotificationHelper singleton. showNotification creates the builder and maps the URL to a
 * notification id in keyToValue. updateProgress and completeDownload look that id up by URL to
 * re-post the same notification, so for a given URL they only show anything after showNotification
 * has run.
 */
package app.download.task.worker.callback;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.adsdk.bridge.NotificationReceiver;
import com.android.downloader.app.R;
import com.google.common.util.concurrent.ListenableFuture;
import com.utils.strings.codec.impl.ByteStringDecoder;
import com.xc.text.StringDecoder;

import java.io.File;
import java.io.RandomAccessFile;

import app.download.task.worker.notification.NotificationHelper;
import app.config.store.DebugLog;
import app.config.store.FileOpener;
import app.config.store.PrefsStore;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public class DownloadWorker extends ListenableWorker {
    public RandomAccessFile fileAccess;  //保存文件
    public long bytesDownloaded;  //已下载数量
    public int lastProgress;
    public OkHttpClient httpClient;
    /**
     * onStopped cancels only the call stored here, so a request that is not kept in this field
     * keeps running after the work is stopped.
     */
    public Call httpCall;

    /**
     * Registers nothing: it posts the progress object to the default EventBus, which delivers it
     * to any subscriber for DownloadProgress.
     */
    public void registerListener(DownloadProgress prog) {
        EventBus.getDefault().post(prog);
    }

    public DownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStopped() {
        super.onStopped();
        DebugLog.warn(ByteStringDecoder.decode(new byte[]{}, 198), ByteStringDecoder.decode(new byte[]{}, 134));
        // OkHttp's cancel makes an ongoing call fail with an IOException, which lets the download
        // end once WorkManager stops the work. A null field means no request has been started yet.
        if (httpCall != null) {
            httpCall.cancel();  // 取消 HTTP 请求
        }
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // The adapter passes a completer to DownloadResolver's callback, and the work finishes
        // when that completer is set, failed or cancelled.
        return CallbackToFutureAdapter.getFuture(new DownloadResolver(this));
    }

    public static void updateProgress(@NonNull DownloadWorker worker,
                                      int progress,
                                      String url,
                                      boolean showProgress) {
        // With showProgress false nothing is touched, so callers can pass every progress value
        // through unconditionally.
        if (showProgress) {
            NotificationHelper helper = NotificationHelper.getInstance(worker.getApplicationContext());
            // Both objects are created by showNotification; until it has run for this helper,
            // updates are silently dropped.
            if (helper.notificationManager != null && helper.builder != null) {
                if (helper.remoteViews != null) {
                    helper.remoteViews.setViewVisibility(R.id.notification_progress, View.VISIBLE);
                    helper.remoteViews.setViewVisibility(R.id.notification_text, View.GONE);
                    // The bar's maximum is fixed at 100, so progress is a percentage: 42 draws the
                    // bar at 42 of 100.
                    helper.remoteViews.setProgressBar(R.id.notification_progress, 100, progress, false);
                } else {
                    helper.builder.setContentText(progress + ByteStringDecoder.decode(new byte[]{}, 76));
                    helper.builder.setProgress(100, progress, false);
                    // At 100 or more, the percentage text just set is replaced by a final text, so
                    // a finished download does not read as a number.
                    if (progress >= 100) {
                        helper.builder.setContentText(StringDecoder.decode(new byte[]{}, 7));
                    }
                }
                String keyValue = helper.keyToValue.get(url);
                // No id is stored when showNotification was skipped or got an empty URL. Then
                // nothing is posted. A stored id that is not numeric would make parseInt throw.
                if (!TextUtils.isEmpty(keyValue)) {
                    helper.notificationManager.notify(Integer.parseInt(keyValue), helper.builder.build());
                }
            }
        }
    }

    public static void completeDownload(@NonNull DownloadWorker worker,
                                        String filePath,
                                        String url,
                                        boolean showProgress,
                                        boolean autoOpen) {
        // Built before any checks because both the notification map and the optional opening need
        // the same File.
        File actualFile = new File(filePath);

        if (showProgress) {
            NotificationHelper helper = NotificationHelper.getInstance(worker.getApplicationContext());
            if (helper.notificationManager != null && helper.builder != null) {
                if (helper.remoteViews != null) {
                    helper.remoteViews.setViewVisibility(R.id.notification_progress, View.GONE);
                    helper.remoteViews.setTextViewText(R.id.notification_title, StringDecoder.decode(new byte[]{}, 248));
                    helper.remoteViews.setViewVisibility(R.id.notification_text, View.VISIBLE);
                    helper.remoteViews.setProgressBar(R.id.notification_progress, 100, 100, false);
                } else {
                    helper.builder.setContentText(ByteStringDecoder.decode(new byte[]{}, 186));
                    helper.builder.setProgress(100, 100, false);
                }
                // Fallback id used when no id was recorded for this URL, for example a null or
                // empty URL.
                String notificationId = StringDecoder.decode(new byte[]{}, 7);
                if (helper.keyToValue != null && !TextUtils.isEmpty(url) && helper.keyToValue.containsKey(url)) {
                    notificationId = helper.keyToValue.get(url);
                }
                if (!TextUtils.isEmpty(notificationId)) {
                    // Posting under the id from showNotification replaces the progress
                    // notification instead of adding a second one.
                    helper.notificationManager.notify(Integer.parseInt(notificationId), helper.builder.build());
                }
                // Recorded only when notifications are shown, so keyToFile has no entry for
                // downloads run with showProgress false.
                helper.keyToFile.put(url, actualFile);
            }
        }
        // The URL-to-path record is written whether or not a notification was shown.
        PrefsStore.putString4(StringDecoder.decode(new byte[]{}, 9), url, filePath);

        if (autoOpen) {
            FileOpener.openFile(worker.getApplicationContext(), actualFile);
        }
    }

    public static void showNotification(@NonNull DownloadWorker worker,
                                        boolean showProgress,
                                        String fileName,
                                        String description,
                                        int id,
                                        int type,
                                        String url) {
        if (!showProgress) return;
        NotificationHelper helper = NotificationHelper.getInstance(worker.getApplicationContext());
        // An empty URL returns before any id is made, so no notification exists for it and later
        // updates for it post nothing.
        if (TextUtils.isEmpty(url)) return;

        // Masking with 0xFFFFFFFFL and casting back to int keeps only the low 32 bits of the hash,
        // so the id can be negative. The same URL gives the same id each time.
        int notificationId = (int) (helper.hashBytes(url.getBytes()) & 0xFFFFFFFFL);
        // The id is stored as a string under the URL; updateProgress and completeDownload parse it
        // back with Integer.parseInt.
        helper.keyToValue.put(url, String.valueOf(notificationId));

        // Type 2 uses the custom layout, and updateProgress then drives its progress bar instead
        // of the builder's text.
        if (type == 2) {
            // 自定义布局
            helper.remoteViews = new RemoteViews(helper.context.getPackageName(), R.layout.notification_download);
            helper.remoteViews.setImageViewResource(R.id.notification_icon, R.drawable.ic_notification);
            helper.remoteViews.setTextViewText(R.id.notification_title, fileName);
            helper.remoteViews.setTextViewText(R.id.notification_text, description);

            Intent intent = new Intent(helper.context, NotificationReceiver.class);
            intent.setAction(ByteStringDecoder.decode(new byte[]{}, 171));
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 101), id);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 105), notificationId);
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 114), url);
            // Using the notification id as request code gives each URL its own PendingIntent.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same code.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    helper.context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // From Android O a notification needs a channel. Each download gets a channel whose id
            // equals its notification id, with minimal importance and no sound or vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        String.valueOf(notificationId), fileName, NotificationManager.IMPORTANCE_MIN);
                channel.setDescription(description);
                channel.enableVibration(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                helper.notificationManager.createNotificationChannel(channel);
            }

            helper.builder = new NotificationCompat.Builder(helper.context, String.valueOf(notificationId))
                    .setContentTitle(fileName)
                    .setContentText(description)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setWhen(System.currentTimeMillis())
                    .setChannelId(String.valueOf(notificationId))
                    .setLargeIcon(BitmapFactory.decodeResource(helper.context.getResources(), R.drawable.ic_notification))
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setCustomContentView(helper.remoteViews)
                    .setContent(helper.remoteViews)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setOngoing(true)
                    .setAutoCancel(true);
        } else if (type != 3) {
            // Reached for every type except 2 and 3. Type 3 builds nothing here and re-posts
            // whatever builder the helper already holds.
            Intent intent = new Intent(helper.context, NotificationReceiver.class);
            intent.setAction(StringDecoder.decode(new byte[]{}, 211));
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 89), id);
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 54), notificationId);
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 24), url);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    helper.context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        String.valueOf(notificationId), fileName, NotificationManager.IMPORTANCE_MIN);
                channel.setDescription(description);
                channel.enableVibration(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                helper.notificationManager.createNotificationChannel(channel);
            }

            helper.builder = new NotificationCompat.Builder(helper.context, String.valueOf(notificationId))
                    .setContentTitle(fileName)
                    .setContentText(description)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(helper.context.getResources(), R.drawable.ic_notification))
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setAutoCancel(true);
        }

        // Kept on the helper as well as posted, so the last built notification stays reachable
        // through the singleton.
        helper.notification = helper.builder.build();
        if (helper.notificationManager != null) {
            // Cancelling first removes any notification already shown under this id, so a
            // restarted download for the same URL starts from a fresh one.
            helper.notificationManager.cancel(notificationId);
            helper.keyToValue.remove(String.valueOf(notificationId));
        }
        // Posting under the same id that keyToValue holds is what lets later progress and
        // completion updates replace this notification.
        helper.notificationManager.notify(notificationId, helper.notification);
    }
}
