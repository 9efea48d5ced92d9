package app.cache.refresh;

import app.geo.geocode.GeocodeAddress;

import common.json.JsonParserHelper;

import io.reactivex.rxjava3.functions.Function;

public final class StringToEntityFunction implements Function<Object, Object> {

    public static final StringToEntityFunction INSTANCE = new StringToEntityFunction();

    @Override
    public final Object apply(Object value) {
        String json = (String) value;
        FeedStore store = FeedStore.instance;
        return JsonParserHelper.fromJson(json, GeocodeAddress.class);
    }
}
