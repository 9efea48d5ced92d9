/*
 * Holds only a null NONE constant, plus a decode call run once at class load.
 */
package app.binding.switchmap;

import com.xc.tqh.StringDecoder;

public final class SdkInit {
    public static final SdkInit NONE = null;

    static {
        StringDecoder.decode(new byte[]{}, 82);
    }
}
