/*
 * String-building helpers. The methods taking bytes and a key call StringDecoder.append, which
 * appends the decoded text and then the value to the caller's builder and returns the builder's
 * whole text. The varargs methods only append values through StringDecoder.join, with no decoding.
 * The builder passed in is changed in place, so reusing it accumulates text.
 */
package lib.common.format;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextAppender {
    /**
     * appendIntField, appendLong, appendText and formatMessage give the same result, whatever the
     * value's type. Example: a builder holding "id=", bytes decoding to ":" and the value 7 give
     * "id=:7".
     */
    public static String appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendIntField(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendLong(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    /**
     * With no values, the builder's current text is returned unchanged.
     */
    public static String finishObject(StringBuilder builder, Object... values) {
        return com.xc.tqh.StringDecoder.join(builder, values);
    }

    public static String formatMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String formatPrefix(StringBuilder builder, Object... values) {
        return com.xc.tqh.StringDecoder.join(builder, values);
    }

    /**
     * String.valueOf makes a null value start the builder with the text "null".
     */
    public static StringBuilder start(Object value) {
        return new StringBuilder(String.valueOf(value));
    }

    /**
     * Example: wrapWith("[", 1, "]") seeds a builder with "[", appends 1 and "]", and returns
     * "[1]".
     */
    public static String wrapWith(Object first, Object... values) {
        return com.xc.tqh.StringDecoder.join(new StringBuilder(String.valueOf(first)), values);
    }
}
