/*
 * A single eagerly created shared instance with no state of its own.
 */
package app.core.util2;

public final class Defaults {
    public static final Defaults instance = new Defaults();

}
