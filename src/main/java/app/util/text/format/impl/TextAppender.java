package app.util.text.format.impl;

// Stand-in for the hidden-string helper: hands on to com.xc.tqh.StringDecoder.

public final class TextAppender {
    public static String concat(Object first, Object... values) {
        return com.xc.tqh.StringDecoder.join(new StringBuilder(String.valueOf(first)), values);
    }
}
