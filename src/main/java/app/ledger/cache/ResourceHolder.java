/*
 * Singleton whose first load runs four decode calls, one through StringDecoder and three through
 * TextDecoder.
 */
package app.ledger.cache;

import com.xc.tqh.StringDecoder;

import app.util.codec.text.TextDecoder;

public final class ResourceHolder {
    public static final ResourceHolder instance = new ResourceHolder();

    // The decoded values are not kept.
    static {
        StringDecoder.decode(new byte[]{}, 118);
        TextDecoder.decode(new byte[]{}, 45);
        TextDecoder.decode(new byte[]{}, 149);
        TextDecoder.decode(new byte[]{}, 133);
    }
}
