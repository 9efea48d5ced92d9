package app.strings.builder;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextAppender {
    public static String appendSegment(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String decodeSegment(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }
}
