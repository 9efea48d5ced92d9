package runtime.support.invoke;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class ViewInvoker {
    public static void invokeWithInt(byte[] bytes, int key, android.view.View view, int value) {
        view.setVisibility(value);
    }
}
