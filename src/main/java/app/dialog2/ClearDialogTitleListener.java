package app.dialog2;

import android.content.DialogInterface;

public class ClearDialogTitleListener implements DialogInterface.OnClickListener {
    public final DialogHolder.DialogItem owner;

    public ClearDialogTitleListener(final DialogHolder.DialogItem dialogItem) {
        this.owner = dialogItem;
    }

    public void onClick(final DialogInterface dialogInterface, final int i) {
        this.owner.dialog = null;
    }
}
