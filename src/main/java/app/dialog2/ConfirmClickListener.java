package app.dialog2;

import android.content.DialogInterface;

import com.viewer.web.WebViewActivity;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final WebViewActivity.DownloadHandler owner;

    public ConfirmClickListener(final WebViewActivity.DownloadHandler owner) {
        this.owner = owner;
    }
    public void onClick(final DialogInterface dialogInterface, final int i) {
        this.owner.prepareDownload(this.owner.pendingUrl);
        this.owner.dialog = null;
    }
}
