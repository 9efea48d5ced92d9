/*
 * Declares a callback for ad close events whose default implementation does nothing.
 */
package ad.view.base;

public interface CloseListener {
    default void onCloseAd() {
    }
}
