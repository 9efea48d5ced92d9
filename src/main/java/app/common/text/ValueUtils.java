/*
 * Static wrappers over com.xc.tqh.StringDecoder; each forwards its arguments to append, join or
 * decode without change and returns that result.
 */
package app.common.text;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        // buildWithDecoded makes this same three-argument append call.
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendDecodedFlag(byte[] bytes, int key, StringBuilder builder, Object value) {
        // Identical to appendDecodedAndBuild: both use the four-argument append.
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendWithSuffix(StringBuilder builder, Object... values) {
        // Called with no values, Java passes an empty array, not null, to join.
        return com.xc.tqh.StringDecoder.join(builder, values);
    }

    public static String buildWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    public static String decode(byte[] bytes, int key) {
        return com.xc.tqh.StringDecoder.decode(bytes, key);
    }
}
