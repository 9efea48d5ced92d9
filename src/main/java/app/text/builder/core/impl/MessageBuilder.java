/*
 * Four methods forward a byte array, key, builder and value to StringDecoder.append. concat
 * instead hands the builder and a varargs array to StringDecoder.join. Each returns the callee's
 * String.
 */
package app.text.builder.core.impl;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class MessageBuilder {
    public static String appendField(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendLeadingField(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String buildText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    /**
     * With no trailing arguments, values is an empty array rather than null, so join still
     * receives a non-null array.
     */
    public static String concat(StringBuilder builder, Object... values) {
        return com.xc.tqh.StringDecoder.join(builder, values);
    }
}
