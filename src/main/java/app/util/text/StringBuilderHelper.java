package app.util.text;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class StringBuilderHelper {
    public static final class TextAppender {
        public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
            return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
        }
    }
}
