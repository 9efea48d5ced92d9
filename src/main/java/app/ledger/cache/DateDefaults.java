/*
 * Holds a static instance field; loading the class runs one decode call.
 */
package app.ledger.cache;

import com.xc.tqh.StringDecoder;

public final class DateDefaults {
    public static final DateDefaults instance = null;

    static {
        StringDecoder.decode(new byte[]{}, 143);
    }
}
