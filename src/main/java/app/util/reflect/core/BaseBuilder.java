package app.util.reflect.core;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class BaseBuilder {
    public static int callInt(byte[] bytes, int key, CharSequence value) {
        return value.length();
    }
}
