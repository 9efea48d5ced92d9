package app.dialog2;

import android.content.Context;
import android.content.Intent;

import app.text.codec.TextDecoder;
import com.viewer.web.WebViewActivity;

public class ResultLaunchTask implements Runnable {
    public final Context context;
    public final String title;
    public final String message;

    public ResultLaunchTask(final Context context, final String title, final String message) {
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public void run() {
        final Intent intent = new Intent(this.context, WebViewActivity.class);
        final ParcelableResult result = new ParcelableResult();
        result.title = this.title;
        result.message = this.message;
        intent.putExtra(TextDecoder.decode(new byte[]{}, 107), result);
        this.context.startActivity(intent);
    }
}
