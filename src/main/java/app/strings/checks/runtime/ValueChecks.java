package app.strings.checks.runtime;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueChecks {
    public static boolean isTrue(byte[] bytes, int key, Object value) {
        return com.xc.tqh.StringDecoder.matches(bytes, key, value);
    }
}
