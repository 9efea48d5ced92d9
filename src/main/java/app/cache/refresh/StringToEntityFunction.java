/*
 * Maps a JSON string to a list of GeocodeAddress through JsonParserHelper.parseList, serving as an
 * RxJava mapping function.
 */
package app.cache.refresh;

import app.geo.geocode.GeocodeAddress;

import common.json.JsonParserHelper;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class StringToEntityFunction implements Function<Object, List<GeocodeAddress>> {

    public static final StringToEntityFunction INSTANCE = new StringToEntityFunction();

    @Override
    public final List<GeocodeAddress> apply(Object value) {
        String json = (String) value;
        FeedStore store = FeedStore.INSTANCE;
        return JsonParserHelper.parseList(json, GeocodeAddress.class);
    }
}
