/*
 * Singleton answering getCodeId with the static codeId, built by StringDecoder at class load; the
 * public field may be reassigned later.
 */
package app.ad.provider.splash;

import app.logging.LogUtil;
import com.xc.tqh.StringDecoder;

public final class SplashProvider extends LogUtil {
    public static final SplashProvider INSTANCE = new SplashProvider();
    public static String codeId = StringDecoder.decode(new byte[]{}, 191);

    @Override
    public String getCodeId() {
        return codeId;
    }
}
