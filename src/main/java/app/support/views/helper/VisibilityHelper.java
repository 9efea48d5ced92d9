package app.support.views.helper;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class VisibilityHelper {
    public static void checkAndSetVisibility(byte[] bytes, int key, android.view.View view, int value) {
        view.setVisibility(value);
    }

    public static void verifyAndSetVisibility(byte[] bytes, int key, android.view.View view, int value) {
        view.setVisibility(value);
    }
}
