/*
 * Pairs a fixed index with a value and exposes that index through AdListener's index() method.
 */
package calendar.model;

import app.ads.binding.event.api.listener.AdListener;

public final class IndexedValue2 implements AdListener {
    public final int index;
    /**
     * Not final, unlike index, so holders may replace it after construction.
     */
    public Object value;

    @Override
    public int index() {
        return this.index;
    }

    public IndexedValue2(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    // Default-argument constructor: the value is always left empty.
    public IndexedValue2(int index, Object value, int mask) {
        this.index = index;
        this.value = null;
    }
}
