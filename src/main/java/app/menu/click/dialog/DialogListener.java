package app.menu.click.dialog;

public interface DialogListener {
    void onShow();

    void onDismiss();
}
