package app.common.log;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TaggedLogger {
    public static void logDebug(byte[] bytes, int key, Object tag, Object message) {
        com.xc.tqh.StringDecoder.log(bytes, key, tag, message);
    }

    public static void logInfo(byte[] bytes, int key, Object tag, Object message) {
        com.xc.tqh.StringDecoder.log(bytes, key, tag, message);
    }
}
