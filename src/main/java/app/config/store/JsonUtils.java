/*
 * JSON lookups that tolerate null: a null object yields the default. Otherwise optString returns
 * the default when the key is absent, and optInt also returns it when the value cannot be read as
 * a number.
 */
package app.config.store;

import org.json.JSONObject;

public final class JsonUtils {

    public static int getIntOr(JSONObject object, String key, int defaultValue) {
        return object == null ? defaultValue : object.optInt(key, defaultValue);
    }

    public static String getStringOr(JSONObject object, String key, String defaultValue) {
        return object == null ? defaultValue : object.optString(key, defaultValue);
    }
}
