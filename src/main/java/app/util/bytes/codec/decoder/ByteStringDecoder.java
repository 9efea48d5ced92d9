package app.util.bytes.codec.decoder;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ByteStringDecoder {
    public static String decode(byte[] bytes, int key) {
        return com.xc.tqh.StringDecoder.decode(bytes, key);
    }
}
