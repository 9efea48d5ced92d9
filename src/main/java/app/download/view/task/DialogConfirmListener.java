/*
 * Handles the confirm button of a dialog. It fades the clicked view in and records one of two
 * tracking events, chosen by whether the resource is marked ready. It then cancels the scheduled
 * task keyed by the resource name if the shared controller holds a scheduler, and closes the
 * dialog.
 */
package app.download.view.task;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.view.View;

import com.elvelix.stats.EventTracker;

import java.util.HashMap;

import app.util.text.codec.impl.ByteStringDecoder;

public class DialogConfirmListener implements View.OnClickListener {
    public final AdapterFactory controller;
    public final ResourceInfo info;
    public final int resourceId;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 0.0F, 1.0F)
                .setDuration(300L)
                .start();
        // Both branches send the resource id as the only event entry; only the decoder arguments
        // for the key and event name differ with info.ready.
        if (info.ready) {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put(ByteStringDecoder.decode(new byte[]{}, 84), resourceId);
            EventTracker.trackEvent(ByteStringDecoder.decode(new byte[]{}, 27), eventData);
        } else {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put(ByteStringDecoder.decode(new byte[]{}, 132), resourceId);
            EventTracker.trackEvent(ByteStringDecoder.decode(new byte[]{}, 203), eventData);
        }
        // The scheduler is assigned by DownloadClickListener2 when it enqueues a download, so it
        // stays null if no download has started through the shared controller.
        if (controller.scheduler != null) {
            controller.scheduler.cancel(info.resourceName);
        }
        dialog.dismiss();
    }

    public DialogConfirmListener(AdapterFactory controller, ResourceInfo info, int resourceId, Dialog dialog) {
        this.controller = controller;
        this.info = info;
        this.resourceId = resourceId;
        this.dialog = dialog;
    }
}
