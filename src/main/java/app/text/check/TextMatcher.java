package app.text.check;

// Stand-in for the hidden-string decoder: hands on to com.xc.tqh.StringDecoder (the given bytes as UTF-8 text).

public final class TextMatcher {
    public static int compare(byte[] bytes, int key, String value) {
        return com.xc.tqh.StringDecoder.decode(bytes, key).compareTo(value);
    }
}
