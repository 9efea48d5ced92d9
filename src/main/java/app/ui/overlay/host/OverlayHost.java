/*
 * Supplies a parent ViewGroup and Activity for overlays, checks and handles objects, and closes.
 */
package app.ui.overlay.host;

import android.app.Activity;
import android.view.ViewGroup;

public interface OverlayHost {
    ViewGroup getParent();

    Activity getActivity();

    boolean canHandle(Object info);

    void handle(Object bean);

    void close();
}
