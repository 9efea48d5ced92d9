package app.text.building;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class StringHelpers {
    public static String appendAndBuild(StringBuilder builder, Object... values) {
        return com.xc.tqh.StringDecoder.join(builder, values);
    }

    public static String buildWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    public static String buildWithDecodedText(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }
}
