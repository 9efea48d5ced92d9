package app.util.common.helper;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static boolean isValidPath(String path) {
        return new java.io.File(path).exists();
    }

    public static <V> java.util.HashMap<String, V> keyedMap(byte[] bytes, int key, V value) {
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }

    public static <V> java.util.HashMap<String, V> keyedMapOther(byte[] bytes, int key, V value) {
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }

    public static void reportEvent(Object sink, String event, java.util.Map<String, ?> params) {
        com.xc.tqh.StringDecoder.report(event, params);
    }
}
