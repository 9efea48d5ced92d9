package app.core.text.util;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextAppender {
    public static void append(byte[] bytes, int key, android.view.View view, int value) {
        view.setVisibility(value);
    }
}
