package app.dialog2;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final DialogHolder dialog;
    public DismissClickListener(final DialogHolder dialog) {
        this.dialog = dialog;
    }
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
