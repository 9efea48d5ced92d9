/*
 * Contract for a view that is registered or created from a context, parent group and ViewItem, is
 * read or replaced through getView and setView, and reports to a Boolean ResultConsumer.
 */
package app.ads.renderer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.feed.model.ResultConsumer;
import app.ui.overlay.model.ViewItem;

public interface OverlayView {
    void registerView(Context ctx, ViewGroup group, ViewItem item);
    void showConsumer(ViewGroup parent, ResultConsumer<Boolean> consumer);
    View createView(Context ctx, ViewGroup group, ViewItem item);
    View getView();
    void setView(View view);
}
