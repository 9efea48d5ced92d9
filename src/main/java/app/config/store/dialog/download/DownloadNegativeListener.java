/*
 * On click, this dialog button listener clears the owning download handler's dialog field, so the
 * handler no longer refers to the dialog.
 */
package app.config.store.dialog.download;

import android.content.DialogInterface;

import com.veltario.web.WebViewActivity;

public class DownloadNegativeListener implements DialogInterface.OnClickListener {
    public final WebViewActivity.DownloadHandler owner;

    public DownloadNegativeListener(final WebViewActivity.DownloadHandler owner) {
        this.owner = owner;
    }

    public void onClick(final DialogInterface dialogInterface, final int i) {
        this.owner.dialog = null;
    }
}
