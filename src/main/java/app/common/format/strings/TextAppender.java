package app.common.format.strings;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextAppender {
    public static String decodeAndAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }
}
