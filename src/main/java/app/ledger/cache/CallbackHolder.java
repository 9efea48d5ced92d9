/*
 * Wraps one untyped Kotlin Function1 callback, fixed when the holder is built.
 */
package app.ledger.cache;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    public final Function1 callback;

    public CallbackHolder(Function1 callback) {
        this.callback = callback;
    }
}
