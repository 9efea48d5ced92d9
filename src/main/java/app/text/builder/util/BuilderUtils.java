package app.text.builder.util;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class BuilderUtils {
    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    public static String appendDecodedWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder(String.valueOf(value));
    }
}
