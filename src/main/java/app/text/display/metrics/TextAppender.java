package app.text.display.metrics;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextAppender {
    public static android.util.DisplayMetrics getDisplayMetrics(byte[] bytes, int key, android.content.res.Resources resources) {
        return resources.getDisplayMetrics();
    }
}
