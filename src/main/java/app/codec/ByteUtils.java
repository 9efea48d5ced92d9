package app.codec;

// Stand-in for the hidden-string decoder's in-place form: like com.xc.tqh.StringDecoder, which gives the bytes back
// as UTF-8 text, it leaves the given bytes as they are; nothing is decoded.
public final class ByteUtils {
    public static void decodeInPlace(byte[] bytes, int key) {
    }
}
