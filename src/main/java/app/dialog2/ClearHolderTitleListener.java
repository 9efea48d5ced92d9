package app.dialog2;

import android.content.DialogInterface;

import com.web.browser.WebViewActivity;

public class ClearHolderTitleListener implements DialogInterface.OnClickListener {
    public final WebViewActivity.DownloadHandler owner;

    public ClearHolderTitleListener(final WebViewActivity.DownloadHandler owner) {
        this.owner = owner;
    }
    public void onClick(final DialogInterface dialogInterface, final int i) {
        this.owner.downloadDialog = null;
    }
}
