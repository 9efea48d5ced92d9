/*
 * Defines DEFAULT_ID as 0. Its static initializer makes six decode calls on StringCipher and
 * StringDecoder and discards their results, so loading this class also loads both decoder classes.
 */
package app.config.lazy;

import com.xc.tqh.StringDecoder;

import app.strings.cipher.StringCipher;

public final class BaseBuilder {
    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
        // The decoded values are not used here.
        StringCipher.decode(new byte[]{}, 64);
        StringDecoder.decode(new byte[]{}, 141);
        StringDecoder.decode(new byte[]{}, 197);
        StringDecoder.decode(new byte[]{}, 9);
        StringDecoder.decode(new byte[]{}, 153);
        StringDecoder.decode(new byte[]{}, 26);
    }
}
