package app.util.log;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class EventLog {
    public static void write(byte[] bytes, int key, Object tag, Object message) {
        com.xc.tqh.StringDecoder.log(bytes, key, tag, message);
    }
}
