package core.text.helpers.outlined;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ValueUtils {
    public static String appendValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return com.xc.tqh.StringDecoder.append(bytes, key, builder, value);
    }

    public static void applyVisibility(byte[] bytes, int key, android.view.View view, int value) {
        view.setVisibility(value);
    }
}
