package app.util.lang.flags;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static String appendFlag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static boolean checkFlag(byte[] bytes, int key, Object value) {
        return com.xc.tqh.StringDecoder.matches(bytes, key, value);
    }
}
