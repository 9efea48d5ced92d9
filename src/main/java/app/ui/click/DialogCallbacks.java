/*
 * Adapts DialogListener events to two optional ResultConsumer callbacks. onShow passes true to the
 * show callback and onDismiss passes true to the dismiss callback. If a callback is null, its
 * event is silently ignored.
 */
package app.ui.click;

import app.feed.model.ResultConsumer;
import app.menu.click.dialog.DialogListener;

public final class DialogCallbacks implements DialogListener {
    public final ResultConsumer<Boolean> dismissCallback;
    public final ResultConsumer<Boolean> showCallback;

    /**
     * The show callback comes first, then the dismiss callback. Swapping the arguments swaps which
     * event fires which callback.
     */
    public DialogCallbacks(ResultConsumer<Boolean> showCallback, ResultConsumer<Boolean> dismissCallback) {
        this.showCallback = showCallback;
        this.dismissCallback = dismissCallback;
    }

    @Override // app.menu.click.dialog.DialogListener
    public void onShow() {
        ResultConsumer<Boolean> resultConsumer = this.showCallback;
        if (resultConsumer != null) {
            resultConsumer.accept(true);
        }
    }

    @Override // app.menu.click.dialog.DialogListener
    public void onDismiss() {
        ResultConsumer<Boolean> resultConsumer = this.dismissCallback;
        if (resultConsumer != null) {
            resultConsumer.accept(true);
        }
    }
}
