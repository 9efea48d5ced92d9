/*
 * Singleton whose getCodeId returns the static codeId, computed at class load; being public and
 * non-final, it can be reassigned.
 */
package app.ad.provider.impl;

import app.logging.LogUtil;
import app.text.decode.ByteStrings;

public final class SplashAd extends LogUtil {
    public static final SplashAd INSTANCE = new SplashAd();
    public static String codeId = ByteStrings.decode(new byte[]{}, 192);

    @Override
    public String getCodeId() {
        return codeId;
    }
}
