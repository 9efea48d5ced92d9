package app.text;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class XorPipeline {
    public static String decode(Object first, Object... values) {
        return com.xc.tqh.StringDecoder.join(new StringBuilder(String.valueOf(first)), values);
    }

    public static String deprecatedText() {
        return "";
    }
}
