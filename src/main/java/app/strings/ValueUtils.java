/*
 * Static helpers nested two classes deep. Every method except newBuilder passes its arguments
 * unchanged to com.xc.tqh.StringDecoder.append. The methods without a value argument call the
 * three-argument overload, and those with one call the four-argument overload.
 */
package app.strings;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static final class StringBuilderHelper {
        public static final class TextAppender {
            public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder);
            }

            /**
             * appendIntAndDecoded, appendIntAndText, appendStringAndBuild and
             * appendStringAndDecoded all make the same four-argument call, so their names don't
             * change what they do.
             */
            public static String appendIntAndDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
            }

            public static String appendIntAndText(byte[] bytes, int key, StringBuilder builder, Object value) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
            }

            public static String appendStringAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
            }

            public static String appendStringAndDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
            }

            /**
             * Makes the same three-argument call as appendDecodedAndBuild.
             */
            public static String appendTextAndBuild(byte[] bytes, int key, StringBuilder builder) {
                return com.xc.tqh.StringDecoder.append(bytes, key, builder);
            }

            /**
             * String.valueOf(Object) turns null into "null", so newBuilder(null) starts with those
             * four characters instead of throwing, and newBuilder(3.5) starts with "3.5".
             */
            public static StringBuilder newBuilder(Object value) {
                return new StringBuilder(String.valueOf(value));
            }
        }
    }
}
