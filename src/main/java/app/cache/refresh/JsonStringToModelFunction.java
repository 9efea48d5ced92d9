/*
 * Maps a JSON string to a single GeocodeAddress with JsonParserHelper.fromJson, serving as an
 * RxJava mapping function.
 */
package app.cache.refresh;

import app.geo.geocode.GeocodeAddress;

import common.json.JsonParserHelper;

import io.reactivex.rxjava3.functions.Function;

public final class JsonStringToModelFunction implements Function<Object, GeocodeAddress> {

    public static final JsonStringToModelFunction INSTANCE = new JsonStringToModelFunction();

    @Override
    public final GeocodeAddress apply(Object value) {
        String json = (String) value;
        FeedStore store = FeedStore.INSTANCE;
        return (GeocodeAddress) JsonParserHelper.fromJson(json, GeocodeAddress.class);
    }
}
