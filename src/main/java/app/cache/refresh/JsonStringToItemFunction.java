package app.cache.refresh;

import app.geo.geocode.GeocodeAddress;

import common.json.JsonParserHelper;

import io.reactivex.rxjava3.functions.Function;

public final class JsonStringToItemFunction implements Function<Object, Object> {

    public static final JsonStringToItemFunction INSTANCE = new JsonStringToItemFunction();

    @Override
    public final Object apply(Object value) {
        String json = (String) value;
        FeedStore store = FeedStore.instance;
        return (GeocodeAddress) JsonParserHelper.fromJson(json, GeocodeAddress.class);
    }
}
