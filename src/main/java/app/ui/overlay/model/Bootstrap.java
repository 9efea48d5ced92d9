package app.ui.overlay.model;

import com.xc.tqh.StringDecoder;

public abstract class Bootstrap {
    static {
        // Decoded once at class load; the result is not kept.
        StringDecoder.decode(new byte[]{}, 227);
    }
}
