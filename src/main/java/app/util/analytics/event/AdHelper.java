package app.util.analytics.event;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class AdHelper {
    public static String appendParts(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static <V> java.util.HashMap<String, V> createParams(byte[] bytes, int key, V value) {
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }

    public static void logEvent(Object sink, String event, java.util.Map<String, ?> params) {
        com.xc.tqh.StringDecoder.report(event, params);
    }
}
