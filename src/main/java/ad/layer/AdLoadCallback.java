/*
 * Reports whether a load succeeded, together with an error string.
 */
package ad.layer;

public interface AdLoadCallback {
    void onResult(boolean success, String error);
}
