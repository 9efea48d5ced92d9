/*
 * Forwards to StringDecoder.append in two shapes, returning whatever append returns. The
 * four-argument methods pass a value, while decodeBuilder, finishDecodedText and toDecodedString
 * pass none. Bodies within each shape are identical, so the method name alone changes no
 * behaviour. toBuilder supplies a starting StringBuilder for these calls.
 */
package app.text.builder;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextAppender {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendDecodedValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String buildDecodedLine(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String buildDecodedMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String decodeBuilder(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    public static String finishDecodedText(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    /**
     * String.valueOf turns null into the text null, so toBuilder(null) yields a builder holding
     * "null", and toBuilder(42) one holding "42".
     */
    public static StringBuilder toBuilder(Object value) {
        return new StringBuilder(String.valueOf(value));
    }

    /**
     * Same body as decodeBuilder and finishDecodedText.
     */
    public static String toDecodedString(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }
}
