/*
 * Static helpers that pass their arguments unchanged to com.xc.tqh.StringDecoder and return its
 * result: append for text built into a StringBuilder, map for a new HashMap of parameters, and
 * report for sending an event with its parameters.
 */
package app.common.support.outline;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class OutlineHelper {
    public static String appendText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendTextAndValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        // Makes the same call as appendText.
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static <V> java.util.HashMap<String, V> newParamMap(byte[] bytes, int key, V value) {
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }

    public static <V> java.util.HashMap<String, V> newParamMapFor(byte[] bytes, int key, V value) {
        // Makes the same call as newParamMap, so both return whatever map StringDecoder.map
        // builds.
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }

    public static void report(Object sink, String event, java.util.Map<String, ?> params) {
        com.xc.tqh.StringDecoder.report(event, params);
    }
}
