/*
 * Static helpers that pass encoded bytes, a key, a StringBuilder and an extra value to
 * StringDecoder.append and return its string. One more passes a tag and message to
 * StringDecoder.log. The outer and nested methods differ only in name, and each hands its
 * arguments on unchanged.
 */
package app.common;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static String appendDecodedString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendDecodedValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static final class StringBuilderHelper {
        public static final class TextAppender {
            public static void buildText(byte[] bytes, int key, Object tag, Object message) {
                // Returns nothing; any effect comes from StringDecoder.log.
                com.xc.tqh.StringDecoder.log(bytes, key, tag, message);
            }

            public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
            }

            public static String appendDecodedResult(byte[] bytes, int key, StringBuilder builder, Object value) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
            }

            public static String appendDecodedValue(byte[] bytes, int key, StringBuilder builder, Object value) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
            }

            public static StringBuilder builderOf(Object value) {
                // String.valueOf turns null into the text "null", so builderOf(null) starts a
                // builder holding those four characters instead of throwing.
                return new StringBuilder(String.valueOf(value));
            }
        }
    }
}
