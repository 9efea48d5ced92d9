package app.util.text.core;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextAppender {
    public static boolean decodeBoolean(byte[] bytes, int key, Object value) {
        return com.xc.tqh.StringDecoder.matches(bytes, key, value);
    }
}
