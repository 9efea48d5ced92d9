package app.dialog2;

import android.content.DialogInterface;

import app.download.task.worker.callback.WorkScheduler;
import app.text.codec.TextDecoder;
import com.xc.text.StringDecoder;

public class SendTranslatedListener implements DialogInterface.OnClickListener {
    public final DialogHolder.DialogItem owner;

    public SendTranslatedListener(final DialogHolder.DialogItem dialogItem) {
        this.owner = dialogItem;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        final DialogHolder holder = this.owner.holder;
        final String url = this.owner.url;
        final WorkScheduler scheduler = WorkScheduler.getInstance(holder.context);
        final String fallbackTag = StringDecoder.decode(new byte[]{}, 164);
        final String language = holder.context.getResources().getConfiguration().locale.getLanguage().toLowerCase().contains(StringDecoder.decode(new byte[]{}, 7)) ? TextDecoder.decode(new byte[]{}, 215) : fallbackTag;
        final WorkScheduler.TaskInfo taskInfo = new WorkScheduler.TaskInfo(url);
        taskInfo.tag = language;
        taskInfo.payload = TextDecoder.decode(new byte[]{}, 31) + System.currentTimeMillis();
        scheduler.enqueue(taskInfo);
        this.owner.dialog = null;
    }
}
