package app.ui.click;

import com.xc.tqh.StringDecoder;

public final class Constants {
    public static final Constants NONE = null;

    // Decodes a string at class load; the result is not kept.
    static {
        StringDecoder.decode(new byte[]{}, 227);
    }
}
