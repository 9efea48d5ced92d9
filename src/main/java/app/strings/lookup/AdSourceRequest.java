/*
 * Final class with no fields or methods beyond those of Object.
 */
package app.strings.lookup;

public final class AdSourceRequest {
}
