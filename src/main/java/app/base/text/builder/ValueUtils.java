package app.base.text.builder;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static String appendToString(StringBuilder builder, Object... values) {
        return com.xc.tqh.StringDecoder.join(builder, values);
    }
}
