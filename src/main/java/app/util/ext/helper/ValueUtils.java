package app.util.ext.helper;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static String finishString(StringBuilder builder, Object... values) {
        return com.xc.tqh.StringDecoder.join(builder, values);
    }

    public static <V> java.util.HashMap<String, V> singleEntryMap(byte[] bytes, int key, V value) {
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }
}
