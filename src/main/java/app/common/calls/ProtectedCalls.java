package app.common.calls;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ProtectedCalls {
    public static void callWithStrings(byte[] bytes, int key, Object tag, Object message) {
        com.xc.tqh.StringDecoder.log(bytes, key, tag, message);
    }

    public static boolean checkValue(byte[] bytes, int key, Object value) {
        return com.xc.tqh.StringDecoder.matches(bytes, key, value);
    }
}
