package app.dialog2;

import android.content.DialogInterface;

import app.download.task.worker.callback.WorkScheduler;
import app.text.codec.TextDecoder;
import com.web.browser.WebViewActivity;
import com.xc.text.StringDecoder;

public class SendRequestListener implements DialogInterface.OnClickListener {
    public final WebViewActivity.DownloadHandler owner;

    public SendRequestListener(final WebViewActivity.DownloadHandler owner) {
        this.owner = owner;
    }
    public void onClick(final DialogInterface dialogInterface, final int i) {
        final String uri = this.owner.downloadUrl;
        final ParcelableResult result = new ParcelableResult();
        result.enabled = 1;
        result.sortOrder = 0;
        result.choice = 0;
        result.locale = this.owner.activity.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 173)) ? StringDecoder.decode(new byte[]{}, 168) : TextDecoder.decode(new byte[]{}, 62);
        result.title = uri;
        result.flags = 0;
        final WorkScheduler instance = WorkScheduler.getInstance(this.owner.activity);
        final WorkScheduler.TaskInfo taskInfo2 = new WorkScheduler.TaskInfo(result.title);
        taskInfo2.tag = result.locale;
        taskInfo2.payload = TextDecoder.decode(new byte[]{}, 158) + System.currentTimeMillis();
        instance.enqueue(taskInfo2);
        this.owner.downloadDialog = null;
    }
}
