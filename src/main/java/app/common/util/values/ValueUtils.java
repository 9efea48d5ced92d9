package app.common.util.values;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static <V> java.util.HashMap<String, V> buildEventMap(byte[] bytes, int key, V value) {
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }

    public static <V> java.util.HashMap<String, V> buildMap(byte[] bytes, int key, V value) {
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }

    public static void dispatchEvent(Object sink, String event, java.util.Map<String, ?> params) {
        com.xc.tqh.StringDecoder.report(event, params);
    }

    public static void showView(byte[] bytes, int key, android.view.View view, int value) {
        view.setVisibility(value);
    }
}
