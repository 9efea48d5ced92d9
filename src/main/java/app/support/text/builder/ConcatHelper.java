/*
 * Static helpers that pass their arguments to com.xc.tqh.StringDecoder.append. The three-argument
 * methods call its builder-only overload, and the four-argument methods also pass the value.
 */
package app.support.text.builder;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ConcatHelper {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    /**
     * Makes exactly the same call as appendDecoded, so the two methods behave the same.
     */
    public static String appendDecodedTail(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    /**
     * String.valueOf(Object) turns null into "null", so builderOf(null) starts with those four
     * characters and builderOf(7) starts with "7".
     */
    public static StringBuilder builderOf(Object value) {
        return new StringBuilder(String.valueOf(value));
    }

    public static String joinDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    /**
     * Identical to joinDecoded, argument for argument.
     */
    public static String prefixDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }
}
