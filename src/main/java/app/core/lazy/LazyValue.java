/*
 * Abstract holder that builds its value through create on first demand and caches it in a volatile
 * field for later reads.
 */
package app.core.lazy;

import app.util.text.codec.impl.TextDecoder;

public abstract class LazyValue<T> {
    public final Object lock = new Object();

    public volatile T value;

    static {
        TextDecoder.decode(new byte[]{}, 28);
    }

    public abstract T create();

    /**
     * Returns the cached value without locking when non-null; otherwise calls create under the
     * lock and stores it. A null result is not cached, so create runs again on the next call.
     */
    public final T getOrCreate() {
        T local = this.value;
        if (local != null) {
            return local;
        }
        synchronized (this.lock) {
            T fresh = this.create();
            this.value = fresh;
            return fresh;
        }
    }
}
