/*
 * Holds one process-wide AtomicBoolean, and because the field is not final it can be replaced.
 */
package app.timestamp.store;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {

    /** Shared flag. */
    public static AtomicBoolean enabled = new AtomicBoolean();

    /** Always null. */
    public static final FlagHolder EMPTY = null;
}
