package app.download.task.worker.callback;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.xc.tqh.StringDecoder;

import java.io.File;
import java.util.HashMap;

import app.download.task.worker.notification.NotificationHelper;
import app.config.store.DebugLog;
import app.config.store.PrefsStore;
import app.util.strings.codec.ByteStrings;
import app.util.text.codec.TextBuilders;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class WorkScheduler {

    public interface TaskCallback {
        void onProgress(DownloadProgress ev);
    }

    public long enqueue(TaskInfo taskInfo) {
        long taskId;
        String url = taskInfo.url;
        requiresNetwork.put(url, taskInfo.requiresNetwork);
        requiresCharging.put(url, taskInfo.requiresCharging);
        if (TextUtils.isEmpty(taskInfo.tag)) {
            taskInfo.tag = String.valueOf(System.currentTimeMillis());
        }
        String tag = taskInfo.tag;
        String fileName = "";
        if (url.indexOf(StringDecoder.decode(new byte[]{}, 229)) != -1) {
            fileName = url.substring(url.lastIndexOf(ByteStrings.decode(new byte[]{}, 162)) + 1);
        }
        if (fileName.contains(StringDecoder.decode(new byte[]{}, 154))) {
            fileName = fileName.replaceAll(StringDecoder.decode(new byte[]{}, 24), "");
        }
        DebugLog.warn(ByteStrings.decode(new byte[]{}, 211),
                TextBuilders.appendDecodedWith(new byte[]{}, 52, new StringBuilder(), fileName));
        File cacheDir;
        if (!TextUtils.isEmpty("")) {
            cacheDir = new File("", fileName);
        } else {
            File externalCacheDir = context.getExternalCacheDir();
            cacheDir = new File(TextBuilders.appendDecoded(new byte[]{}, 181, new StringBuilder().append(externalCacheDir == null ? context.getCacheDir().getPath() : externalCacheDir.getPath())), fileName);
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        taskId = (int) (NotificationHelper.getInstance(context).hashBytes(url.getBytes()) & ~0L);
        if (tasks.containsKey(taskId)) {
            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(taskId));
            if (callbacks != null && callbacks.containsKey(taskId)) {
                callbacks.remove(taskId);
            }
        }
        tasks.put(taskId, taskInfo);
        // Prepare data
        Data inputData = new Data.Builder()
                .putString(StringDecoder.decode(new byte[]{}, 41), url)
                .putString(ByteStrings.decode(new byte[]{}, 251), cacheDir.getPath())
                .putLong(StringDecoder.decode(new byte[]{}, 79), taskId)
                .putBoolean(StringDecoder.decode(new byte[]{}, 7), taskInfo.requiresCharging)
                .putInt(ByteStrings.decode(new byte[]{}, 14), taskInfo.priority)
                .putInt(StringDecoder.decode(new byte[]{}, 98), taskInfo.retries)
                .putBoolean(ByteStrings.decode(new byte[]{}, 218), taskInfo.requiresNetwork)
                .putString(ByteStrings.decode(new byte[]{}, 5), tag)
                .putString(ByteStrings.decode(new byte[]{}, 120), taskInfo.payload)
                .build();

        // Prepare worker
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class)
                .addTag(String.valueOf(taskId))
                .setInputData(inputData)
                .build();

        // Enqueue worker
        WorkManager.getInstance(context).enqueueUniqueWork(String.valueOf(taskId), ExistingWorkPolicy.KEEP, workRequest);

        PrefsStore.putString4(ByteStrings.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 148), String.valueOf(taskId));
        return taskId;
    }

    public void cancel(String task) {
        try {
            long taskId = 0;
            if (tasks != null) {
                for (Long id : tasks.keySet()) {
                    String tmp = tasks.get(id).url;
                    if (!TextUtils.isEmpty(tmp) && task.equals(tmp)) {
                        taskId = id;
                        break;
                    }
                }

            }
            if (requiresCharging != null && requiresCharging.containsKey(task) && requiresCharging.get(task)) {
                NotificationHelper helper = NotificationHelper.getInstance(context);
                if (helper.notificationManager != null) {
                    String notificationId = helper.keyToValue.get(task);
                    if (!TextUtils.isEmpty(notificationId)) {
                        helper.notificationManager.cancel(Integer.parseInt(notificationId));
                        helper.keyToValue.remove(notificationId);
                    }
                    helper.keyToFile.remove(task);
                }
            }
            WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(taskId));
            if (callbacks != null && callbacks.containsKey(taskId)) {
                callbacks.remove(taskId);
            }
            if (tasks != null && tasks.containsKey(taskId)) {
                tasks.remove(taskId);
            }
            if (requiresNetwork != null && requiresNetwork.containsKey(task)) {
                requiresNetwork.remove(task);
            }
            if (requiresCharging != null && requiresCharging.containsKey(task)) {
                requiresCharging.remove(task);
            }
        } catch (IllegalArgumentException e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadProgress ev) {
        if (ev != null) {
            WorkScheduler.TaskCallback callback = callbacks.get(ev.taskId);
            if (callback != null) {
                callback.onProgress(ev);
            }
        }
    }

    public WorkScheduler(final Context context) {
        this.context = context;
        tasks = new HashMap<>();
        requiresNetwork = new HashMap<>();
        requiresCharging = new HashMap<>();
        callbacks = new HashMap<>();

        EventBus.getDefault().register(this);
    }

    public static WorkScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new WorkScheduler(context);
        }
        return instance;
    }

    public void setCallback(long taskId, TaskCallback callback) {
        callbacks.put(taskId, callback);
    }

    public static WorkScheduler instance;
    public Context context;
    public HashMap<Long, TaskInfo> tasks;
    public HashMap<String, Boolean> requiresNetwork;
    public HashMap<String, Boolean> requiresCharging;
    public HashMap<Long, TaskCallback> callbacks;

    public static class TaskInfo {
        public String url;
        public int priority = 1;
        public int retries = 1;
        public boolean requiresNetwork;
        public boolean requiresCharging;
        public String tag;
        public String payload = "";

        public TaskInfo(String url) {
            this.url = url;
        }

    }
}
