package app.util.text;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ByteStrings {
    public static String decode(byte[] bytes, int key) {
        return com.xc.tqh.StringDecoder.decode(bytes, key);
    }

    public static final class StringDecoder {
        public static String decode(byte[] bytes, int key) {
            return com.xc.tqh.StringDecoder.decode(bytes, key);
        }
    }
}
