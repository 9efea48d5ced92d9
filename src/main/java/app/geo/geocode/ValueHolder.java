/*
 * Wraps a single JSON "value" of any type together with the inherited DatetimeItem fields.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

public final class ValueHolder<T> extends DatetimeItem {

    @SerializedName("value")
    private T value;

    public final T getValue() {
        return this.value;
    }
}
