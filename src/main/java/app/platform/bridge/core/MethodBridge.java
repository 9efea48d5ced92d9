package app.platform.bridge.core;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class MethodBridge {
    public static android.util.DisplayMetrics getDisplayMetrics(byte[] bytes, int key, android.content.res.Resources resources) {
        return resources.getDisplayMetrics();
    }

    public static void log(byte[] bytes, int key, Object tag, Object message) {
        com.xc.tqh.StringDecoder.log(bytes, key, tag, message);
    }
}
