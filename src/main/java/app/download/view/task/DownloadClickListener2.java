/*
 * Drives a download button for one resource. On click it looks up a saved file path for the
 * resource in PrefsStore, and if that path passes TextAppender.isValid it opens the file;
 * otherwise it starts a new download. A new download goes through the WorkScheduler singleton,
 * which is stored on the shared controller so DialogConfirmListener can cancel it. Progress
 * callbacks update the status text, progress bar and image, and the finished file path is kept in
 * the image tag for a later click to open.
 */
package app.download.view.task;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvelix.stats.EventTracker;
import com.xc.tqh.StringDecoder;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import app.download.task.worker.callback.DownloadProgress;
import app.download.task.worker.callback.WorkScheduler;
import app.config.store.FileOpener;
import app.config.store.PrefsStore;
import app.util.io.file.TextAppender;
import app.util.text.codec.impl.ByteStringDecoder;

public class DownloadClickListener2 implements View.OnClickListener {
    public final AdapterFactory controller;
    public final TextView statusText;
    public final ResourceInfo info;
    public final ProgressBar progressBar;
    public final Activity activity;
    public final ImageView imageView;
    public final int resourceId;

    @Override
    public void onClick(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0.0F, 1.0F)
                .setDuration(300L)
                .start();
        this.statusText.setVisibility(View.GONE);
        // The empty default stands for no saved path; entries are looked up by resource name.
        String cachedPath = PrefsStore.getString(StringDecoder.decode(new byte[]{}, 6), info.resourceName, "");
        // A missing or invalid path clears completed in both branches; ready only decides whether
        // a tracking event is sent first and which image is shown.
        if (TextUtils.isEmpty(cachedPath) ||!TextAppender.isValid(cachedPath)){
            if (info.ready) {
                info.setCompleted(false);
                this.imageView.setImageResource(activity.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 113), ByteStringDecoder.decode(new byte[]{}, 119), activity.getPackageName()));
            } else {
                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put(StringDecoder.decode(new byte[]{}, 184), resourceId);
                EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, 41), eventData);
                info.setCompleted(false);
                this.imageView.setImageResource(activity.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 58), ByteStringDecoder.decode(new byte[]{}, 248), activity.getPackageName()));
            }
        }else {
            // A valid saved path marks the item complete, fills the bar and puts the path in the
            // image tag, so the open branch below has a file to use.
            info.setCompleted(true);
            progressBar.setProgress(100);
            this.imageView.setImageResource(activity.getResources().getIdentifier(ByteStringDecoder.decode(new byte[]{}, 96), StringDecoder.decode(new byte[]{}, 112), activity.getPackageName()));
            imageView.setTag(cachedPath);
        }
        // && binds tighter than ||, so this reads (bar at 100 and scheduler set and tag set) or
        // completed. After a valid saved path, completed is true and the file opens even with no
        // scheduler. Otherwise completed was just cleared, so opening needs a full bar, a
        // scheduler and a tag left by an earlier finished download.
        if (progressBar.getProgress() == 100 && controller.scheduler != null && imageView.getTag() != null || info.completed) {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put(StringDecoder.decode(new byte[]{}, 116), resourceId);
            EventTracker.trackEvent(ByteStringDecoder.decode(new byte[]{}, 177), eventData);
            // The cast requires the tag to be a String path, either cachedPath or the message
            // stored by callback state 2.
            FileOpener.openFile(activity, new File((String) imageView.getTag()));
        } else {
            // Clicks stay off while the task runs, so a second tap cannot enqueue a duplicate;
            // states 2 and 3 turn them back on.
            this.imageView.setClickable(false);
            this.imageView.setImageResource(activity.getResources().getIdentifier(ByteStringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 18), activity.getPackageName()));
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
            if (info != null) {
                // Storing the scheduler on the shared controller lets DialogConfirmListener and
                // state 3 cancel the task by resource name.
                controller.scheduler = WorkScheduler.getInstance(activity);
                // The task is named by resource name, the same key cancel() uses later. Tag and
                // payload carry the label and preview URL, and the task needs network but not
                // charging.
                WorkScheduler.TaskInfo func = new WorkScheduler.TaskInfo(info.getResourceName());
                func.tag = info.label;
                func.payload = info.previewUrl;
                func.requiresNetwork = true;
                func.requiresCharging = false;
                // The returned id ties the callback below to this task only.
                final long id = controller.scheduler.enqueue(func);
                Objects.requireNonNull(info);
                controller.scheduler.setCallback(id, new WorkScheduler.TaskCallback() {
                    @Override
                    public void onProgress(DownloadProgress progress) {
                        // state codes reported by the scheduler for this task
                        switch (progress.state) {
                            // Progress updates the percent text and bar only for values above 0,
                            // and sets ready so the dialog confirm and later clicks take the ready
                            // path.
                            case 1:
                                if (progress.progress > 0) {
                                    statusText.setVisibility(View.VISIBLE);
                                    statusText.setText(progress.progress + StringDecoder.decode(new byte[]{}, 155));
                                    progressBar.setProgress(progress.progress);
                                    info.ready = true;
                                }
                                break;
                            // On completion the event is recorded, clicks are re-enabled and
                            // progress.message becomes the tag, which a later click opens as the
                            // file path.
                            case 2:
                                HashMap<String, Object> eventData2 = new HashMap<>();
                                eventData2.put(ByteStringDecoder.decode(new byte[]{}, 255), resourceId);
                                EventTracker.trackEvent(ByteStringDecoder.decode(new byte[]{}, 92), eventData2);
                                imageView.setImageResource(activity.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 159), ByteStringDecoder.decode(new byte[]{}, 7), activity.getPackageName()));
                                imageView.setClickable(true);
                                imageView.setTag(progress.message);
                                break;
                            // This state shows the status text, re-enables clicks and cancels the
                            // task by resource name.
                            case 3:
                                statusText.setVisibility(View.VISIBLE);
                                imageView.setImageResource(activity.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 126), ByteStringDecoder.decode(new byte[]{}, 237), activity.getPackageName()));
                                imageView.setClickable(true);
                                controller.scheduler.cancel(info.resourceName);
                                break;
                            // Clearing the tag keeps a later click from opening a stale path,
                            // since the open check at the top needs a non-null tag.
                            case 0:
                                imageView.setTag(null);
                                HashMap<String, Object> eventData3 = new HashMap<>();
                                eventData3.put(ByteStringDecoder.decode(new byte[]{}, 32), resourceId);
                                EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, 127), eventData3);
                                break;
                        }
                    }
                });
            }
        }
    }

    public DownloadClickListener2(AdapterFactory controller, TextView statusText, ResourceInfo info, ProgressBar progressBar, Activity activity, ImageView imageView, int resourceId) {
        this.controller = controller;
        this.statusText = statusText;
        this.info = info;
        this.progressBar = progressBar;
        this.activity = activity;
        this.imageView = imageView;
        this.resourceId = resourceId;
    }
}
