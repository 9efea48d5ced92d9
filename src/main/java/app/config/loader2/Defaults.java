package app.config.loader2;

import com.xc.text.StringDecoder;

import app.text.codec.TextDecoder;

import java.util.HashMap;

/**
 * Default placement of an ad the native side sent without one: at the origin, as wide and as high as its layer.
 */
public final class Defaults {

    public static void fillDefaults(HashMap<String, String> params) {
        if (params == null) {
            return;
        }
        putIfMissing(params, StringDecoder.decode(new byte[]{}, 107), "0");
        putIfMissing(params, StringDecoder.decode(new byte[]{}, 55), "0");
        putIfMissing(params, TextDecoder.decode(new byte[]{}, 128), "-1");
        putIfMissing(params, TextDecoder.decode(new byte[]{}, 52), "-1");
    }

    private static void putIfMissing(HashMap<String, String> params, String key, String value) {
        String current = params.get(key);
        if (current == null || current.isEmpty()) {
            params.put(key, value);
        }
    }
}
