package app.util.collection.map;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextAppender {
    public static <V> java.util.HashMap<String, V> buildParams(byte[] bytes, int key, V value) {
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }
}
