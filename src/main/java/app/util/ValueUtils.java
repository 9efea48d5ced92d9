/*
 * Static forwarding helpers. Each method taking bytes passes them, with key, builder and value,
 * unchanged to the shared StringDecoder and returns its result, so methods here with the same
 * signature behave identically. Only getOrNull and the two builder factories do work of their own.
 */
package app.util;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String appendDecodedWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    /**
     * Makes the same call as the three-argument appendDecoded, so either name gives the same
     * result.
     */
    public static String decodeInto(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    /**
     * Returns null for a negative or too-large index: with size 3, index 3 or -1 gives null, and 0
     * to 2 give the element. A null element also comes back as null, and a null list throws
     * NullPointerException.
     */
    public static <T> T getOrNull(java.util.List<? extends T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static boolean isTrue(byte[] bytes, int key, Object value) {
        return com.xc.tqh.StringDecoder.matches(bytes, key, value);
    }

    public static <V> java.util.HashMap<String, V> newMap(byte[] bytes, int key, V value) {
        return com.xc.tqh.StringDecoder.map(bytes, key, value);
    }

    public static final class StringBuilderHelper {
        public static String appendAndBuild(StringBuilder builder, Object... values) {
            return com.xc.tqh.StringDecoder.join(builder, values);
        }

        public static final class TextAppender {
            public static String appendDecodedWith(byte[] bytes, int key, StringBuilder builder, Object value) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
            }

            public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder);
            }

            public static String decodeWithBuilderAlt(byte[] bytes, int key, StringBuilder builder) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder);
            }

            public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder);
            }

            public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
            }

            public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder, Object value) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
            }

            /**
             * String.valueOf turns a null value into the text null, so builderOf(null) starts with
             * those four characters rather than empty.
             */
            public static StringBuilder builderOf(Object value) {
                return new StringBuilder(String.valueOf(value));
            }

            /**
             * Gives the same result as builderOf.
             */
            public static StringBuilder newBuilder(Object value) {
                return new StringBuilder(String.valueOf(value));
            }
        }
    }
}
