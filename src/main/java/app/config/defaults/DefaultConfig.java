/*
 * Singleton AppLogger2 whose getTag returns the static defaultValue, computed once at class load
 * by StringDecoder.decode.
 */
package app.config.defaults;

import app.logging.AppLogger2;

import com.xc.tqh.StringDecoder;

public final class DefaultConfig extends AppLogger2 {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    public static String defaultValue = StringDecoder.decode(new byte[]{}, 31);

    @Override // app.logging.AppLogger2
    public String getTag() {
        return defaultValue;
    }
}
