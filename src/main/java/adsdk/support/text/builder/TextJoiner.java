package adsdk.support.text.builder;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextJoiner {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder(String.valueOf(value));
    }
}
