/*
 * Two-value result of an open attempt, either SUCCESS or FAIL.
 */
package ad.layer;

public enum OpenStatus {
    SUCCESS,
    FAIL
}
