package app.util.view.helper.impl;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static String appendWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static String finishWith(byte[] bytes, int key, StringBuilder builder) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder);
    }

    public static void hideView(byte[] bytes, int key, android.view.View view, int value) {
        view.setVisibility(value);
    }

    public static void showView(byte[] bytes, int key, android.view.View view, int value) {
        view.setVisibility(value);
    }
}
