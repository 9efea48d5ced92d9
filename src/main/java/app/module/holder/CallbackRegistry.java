/*
 * Holds callbacks of type CB, keyed by integer, in a public ArrayMap.
 */
package app.module.holder;

import android.util.ArrayMap;

public final class CallbackRegistry<CB> {
    public final ArrayMap<Integer, CB> callbacks = new ArrayMap<>();
}
