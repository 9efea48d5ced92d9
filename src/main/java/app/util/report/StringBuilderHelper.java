package app.util.report;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class StringBuilderHelper {
    public static final class TextAppender {
        public static <V> java.util.HashMap<String, V> paramsOf(byte[] bytes, int key, V value) {
            return com.xc.tqh.StringDecoder.map(bytes, key, value);
        }

        public static void report(Object sink, String event, java.util.Map<String, ?> params) {
            com.xc.tqh.StringDecoder.report(event, params);
        }
    }
}
