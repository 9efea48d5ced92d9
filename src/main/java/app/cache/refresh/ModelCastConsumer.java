/*
 * Consumes a GeocodeAddress emission without using it, only casting the value and reading
 * FeedStore.INSTANCE.
 */
package app.cache.refresh;

import app.geo.geocode.GeocodeAddress;

import io.reactivex.rxjava3.functions.Consumer;

public final class ModelCastConsumer implements Consumer<Object> {

    public static final ModelCastConsumer INSTANCE = new ModelCastConsumer();

    @Override
    public final void accept(Object value) {
        GeocodeAddress address = (GeocodeAddress) value;
        // Reading the field makes sure FeedStore is initialized.
        FeedStore store = FeedStore.INSTANCE;
    }
}
