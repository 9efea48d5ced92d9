package app.util.text;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextAppender {
    public static void append(byte[] bytes, int key, Object tag, Object message) {
        com.xc.tqh.StringDecoder.log(bytes, key, tag, message);
    }

    public static void appendEvent(Object sink, String event, java.util.Map<String, ?> params) {
        com.xc.tqh.StringDecoder.report(event, params);
    }

    public static <V> java.util.HashMap<String, V> buildMap(byte[] bytes, int key, V value) {
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }
}
