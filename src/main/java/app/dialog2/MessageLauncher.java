package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.config.store.DebugLog;
import app.singleton.SingletonBase;
import app.text.builder.ByteDecoder;
import app.text.codec.TextDecoder;
import com.veltario.web.WebViewActivity;
import com.xc.text.StringDecoder;

public class MessageLauncher extends SingletonBase {
    public static MessageLauncher shared() {
        return (MessageLauncher) SingletonBase.getInstance(MessageLauncher.class);
    }
    public void showMessage(final Context context, final String title, final String text, final String link) {
        if (context instanceof Activity) {
            final Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 150), title);
            intent.putExtra(TextDecoder.decode(new byte[]{}, 1), text);
            intent.putExtra(TextDecoder.decode(new byte[]{}, 126), link);
            context.startActivity(intent);
        } else {
            // Without an activity context only a log entry is written.
            final StringBuilder sb = new StringBuilder();
            final String entry = ByteDecoder.decodeInto(new byte[]{}, 66, sb, title);
            DebugLog.warn(TextDecoder.decode(new byte[]{}, 74), entry);
        }
    }
}
