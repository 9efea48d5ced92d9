/*
 * Handle for a shown overlay: try dismissing against a host, or close it.
 */
package app.ui.overlay.host;

public interface Dismissable {
    boolean tryDismiss(OverlayHost host);

    void close();
}
