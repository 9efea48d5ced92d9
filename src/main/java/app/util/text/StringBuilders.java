package app.util.text;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class StringBuilders {
    public static String appendAndBuild(StringBuilder builder, Object... values) {
        return com.xc.tqh.StringDecoder.join(builder, values);
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    public static StringBuilder of(Object value) {
        return new StringBuilder(String.valueOf(value));
    }
}
