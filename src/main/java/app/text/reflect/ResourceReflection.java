package app.text.reflect;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ResourceReflection {
    public static android.util.DisplayMetrics metricsOf(byte[] bytes, int key, android.content.res.Resources resources) {
        return resources.getDisplayMetrics();
    }
}
