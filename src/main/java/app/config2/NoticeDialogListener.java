/*
 * Click handler that picks a notice text and shows it in a modal dialog. The text comes from
 * TextSource, then the RemoteConfig token, and for dialog type 3 the bundled fallback string. Type
 * 3 goes straight to that string when BannerConfig's icon type differs. If no text results,
 * nothing is shown.
 */
package app.config2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.client.app.R;
import com.content.TextSource;
import com.xc.text.StringDecoder;

import app.report.RemoteConfig;
import app.config.store.DebugLog;
import app.util.codec.bytes.strings.ByteStrings;
import app.util.text.format.ValueUtils;

public class NoticeDialogListener implements View.OnClickListener {
    public final BannerConfig host;
    public final Context context;
    public final int dialogType;

    public NoticeDialogListener(BannerConfig host, Context context, int dialogType) {
        this.host = host;
        this.context = context;
        this.dialogType = dialogType;
    }

    @Override
    public void onClick(View v) {
        Context ctx = context;
        int showType = dialogType;
        StringBuilder debugSb = new StringBuilder();
        // Logs the dialog type for debugging; this has no effect on which text is chosen.
        String debugMsg = ValueUtils.formatWithInt(new byte[0], 19, debugSb, showType);
        DebugLog.warn(ByteStrings.decode(new byte[0], 225), debugMsg);

        int optType = BannerConfig.getInstance().getIconType();
        String content;
        // Type 3 only uses the remote text when it matches the current icon type
        if (showType != 3 || optType == showType) {
            content = TextSource.fetchText(StringDecoder.ensureLength(new byte[0], 67));

            // An empty or null fetched text falls back to the RemoteConfig token.
            if (TextUtils.isEmpty(content)) {
                content = RemoteConfig.loadConfig().token;
            }

            StringBuilder debugSb2 = new StringBuilder();
            String debugMsg2 = ValueUtils.formatWithString(new byte[0], 130, debugSb2, content);
            DebugLog.warn(ByteStrings.decode(new byte[0], 1), debugMsg2);

            // Only type 3 is sure to end with text; for other types an empty result skips the
            // dialog at the check below.
            if (showType == 3 && TextUtils.isEmpty(content)) {
                content = ctx.getResources().getString(R.string.notice_fallback_text);
            }
        } else {
            content = ctx.getResources().getString(R.string.notice_fallback_text);
        }

        if (!TextUtils.isEmpty(content)) {
            Dialog dialog = new Dialog(ctx, R.style.notice_dialog_style);
            LayoutInflater inflater = LayoutInflater.from(ctx);
            View view = inflater.inflate(R.layout.notice_dialog, null);

            TextView titleView = view.findViewById(R.id.notice_title);
            titleView.setText(ctx.getResources().getString(R.string.notice_title));

            TextView contentView = view.findViewById(R.id.notice_content);
            contentView.setScrollbarFadingEnabled(false);
            // Text taller than half the screen scrolls inside the view, and the scrollbar stays
            // visible; e.g. a 2400 px tall screen caps it at 1200 px.
            contentView.setMaxHeight((int) (ctx.getResources().getDisplayMetrics().heightPixels * 0.5));
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
            contentView.setText(content);

            TextView closeBtn = view.findViewById(R.id.notice_close);
            // The close button gets a DialogDismissListener bound to this dialog; with cancelling
            // and outside touches disabled below, back presses and outside taps leave the dialog
            // open.
            closeBtn.setOnClickListener(new DialogDismissListener(dialog));

            dialog.setContentView(view);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            Window w = dialog.getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            // Set after show(): the window is 80% of the screen width, e.g. 1080 px gives 864 px,
            // and its height wraps the content.
            lp.width = (int) (ctx.getResources().getDisplayMetrics().widthPixels * 0.8);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            w.setAttributes(lp);
        }
    }
}
