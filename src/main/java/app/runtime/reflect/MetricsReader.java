package app.runtime.reflect;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class MetricsReader {
    public static android.util.DisplayMetrics read(byte[] bytes, int key, android.content.res.Resources resources) {
        return resources.getDisplayMetrics();
    }
}
