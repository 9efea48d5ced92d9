package app.util.view;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ViewUtils {
    public static void setViewVisibility(byte[] bytes, int key, android.view.View view, int value) {
        view.setVisibility(value);
    }
}
