package app.common.kit.strings;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static int indexOf(byte[] bytes, int key, String value) {
        return value.indexOf(com.xc.tqh.StringDecoder.decode(bytes, key));
    }

    public static void log(byte[] bytes, int key, Object tag, Object message) {
        com.xc.tqh.StringDecoder.log(bytes, key, tag, message);
    }
}
