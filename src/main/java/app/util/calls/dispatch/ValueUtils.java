package app.util.calls.dispatch;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static void dispatch(byte[] bytes, int key, String name, Object value) {
        com.xc.tqh.StringDecoder.report(com.xc.tqh.StringDecoder.decode(bytes, key), java.util.Collections.singletonMap(name, value));
    }
}
