/*
 * Small JSON helpers that turn bad input into null instead of throwing.
 */
package com.common.base.util.json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    public static JSONObject parseObject(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static Object optValue(JSONObject object, String key) {
        return object == null ? null : object.opt(key);
    }
}
