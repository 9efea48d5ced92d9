package app.support.text.concat;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class BuilderConcat {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String finishDecoded(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    public static String joinDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }
}
