/*
 * On click, this dialog button listener opens the owning download handler's url with an
 * ACTION_VIEW intent, started from the dialog's own context, and then clears the handler's dialog
 * field. The clearing runs only if startActivity returns normally.
 */
package app.config.store.dialog.download;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.veltario.web.WebViewActivity;

public class DownloadPositiveListener implements DialogInterface.OnClickListener {
    public final WebViewActivity.DownloadHandler owner;

    public DownloadPositiveListener(final WebViewActivity.DownloadHandler owner) {
        this.owner = owner;
    }

    public void onClick(final DialogInterface dialogInterface, final int i) {
        ((Dialog) dialogInterface).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.owner.url)));
        this.owner.dialog = null;
    }
}
