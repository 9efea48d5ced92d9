package com.xc.tqh;

// Stand-in for the app's hidden-string decoder, whose tables are gone: the given bytes are returned as UTF-8 text
// (an empty array gives ""); nothing is decoded. Every other decoder and helper name hands on to this class.
import android.util.Log;

import app.analytics.sink.ReportProxy;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StringDecoder {

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decode2(byte[] bytes, int key) {
        return decode(bytes, key);
    }

    // The decoded text, then the values, appended to the builder.
    public static String append(byte[] bytes, int key, StringBuilder builder, Object... values) {
        return join(builder.append(decode(bytes, key)), values);
    }

    public static String join(StringBuilder builder, Object... values) {
        for (Object value : values) {
            builder.append(value);
        }
        return builder.toString();
    }

    // A map holding the value under the decoded text.
    public static <V> HashMap<String, V> map(byte[] bytes, int key, V value) {
        HashMap<String, V> map = new HashMap<>();
        map.put(decode(bytes, key), value);
        return map;
    }

    public static boolean matches(byte[] bytes, int key, Object value) {
        return value instanceof Boolean ? (Boolean) value : decode(bytes, key).equals(String.valueOf(value));
    }

    public static void log(byte[] bytes, int key, Object tag, Object message) {
        Log.d(String.valueOf(tag), decode(bytes, key) + message);
    }

    public static void report(String event, Map<String, ?> params) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        ReportProxy.getInstance().reportEvent(event, values);
    }
}
