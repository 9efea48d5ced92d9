/*
 * Five thin forwards to the four-argument StringDecoder.append, each returning its result
 * unchanged. The Boolean, Int and String in the names are not enforced, since value is typed
 * Object.
 */
package app.text.builder.core.impl;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class DecodedAppends {
    public static String appendDecodedBoolean(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    /**
     * An int argument is boxed to Integer at the call, so 7 reaches append as Integer 7.
     */
    public static String appendDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    /**
     * Same body as appendDecodedInt, and the AndBuild suffix adds no separate step here.
     */
    public static String appendDecodedIntAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendDecodedString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendDecodedStringAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }
}
