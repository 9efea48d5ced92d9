/*
 * Each method passes its arguments unchanged to StringDecoder.append and returns that call's
 * result. The four-argument methods include a value, and finish passes none. The StringBuilder is
 * the caller's own object, so anything append writes into it stays visible afterwards.
 */
package app.text.append;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextAppender {
    public static String append(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendAndFinish(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    /**
     * The value parameter is typed Object, so a boolean argument arrives boxed as Boolean, and
     * nothing here treats it differently from append.
     */
    public static String appendBoolean(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendLong(byte[] bytes, int key, StringBuilder builder, Object value) {
        // A long argument is boxed to Long at the call site, for example 5L reaches append as Long
        // 5.
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendLongValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }
}
