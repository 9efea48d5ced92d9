package app.util.format.strings;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class MessageBuilder {
    public static String appendLong(StringBuilder builder, Object... values) {
        return com.xc.tqh.StringDecoder.join(builder, values);
    }

    public static String buildLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }
}
