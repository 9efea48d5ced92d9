package app.support.lang.text;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static int lengthOf(byte[] bytes, int key, CharSequence value) {
        return value.length();
    }
}
