package app.util.helpers.values;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static String appendTo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static void invokeOnView(byte[] bytes, int key, android.view.View view, int value) {
        view.setVisibility(value);
    }
}
