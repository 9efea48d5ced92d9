/*
 * Supplies the system WifiManager from the application context. The service name comes from the
 * system property app.wifi.service, falling back to a decoded default when the property is unset,
 * and a null lookup throws NullPointerException instead of returning null.
 */
package app.system;

import android.content.Context;
import android.net.wifi.WifiManager;

import app.common.text.codec.StringCodec;
import app.context.AppContext;

import com.xc.tqh.StringDecoder;

public final class WifiServiceProvider {
    /**
     * This field is always null, so callers go through the static getWifiManager.
     */
    public static final WifiServiceProvider instance = null;

    static {
        // The decoded value is not used; the call runs only for its side effects.
        StringDecoder.decode(new byte[]{}, 82);
    }

    /**
     * Get system WifiManager
     */
    public static final WifiManager getWifiManager() {
            Context appContext = AppContext.getAppContext();
            // Setting app.wifi.service changes which service is requested, and the result is still
            // cast to WifiManager.
            Object systemService = appContext.getSystemService(System.getProperty("app.wifi.service", StringCodec.decode(new byte[]{}, 94)));
            if (systemService == null) {
                throw new NullPointerException(StringCodec.decode(new byte[]{}, 254));
            } else {
                return (WifiManager) systemService;
            }

    }
}
