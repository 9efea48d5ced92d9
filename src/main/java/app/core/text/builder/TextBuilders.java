package app.core.text.builder;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextBuilders {
    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }
}
