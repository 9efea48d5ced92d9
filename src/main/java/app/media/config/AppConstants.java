/*
 * Holds two string constants that TextDecoder produces once, when the class initializes, from the
 * given arrays and numbers.
 */
package app.media.config;

import app.text.codec.TextDecoder;

public final class AppConstants {
    public static final AppConstants INSTANCE = new AppConstants();
    public static final String PRIMARY_KEY = TextDecoder.decode(new byte[]{}, 229);
    public static final String SECONDARY_KEY = TextDecoder.decode(new byte[]{}, 103);
}
