/*
 * Classifies the current connection into a small integer code. getNetworkClass first decides
 * whether any network is connected and returns 1 if not; it then queries the connectivity manager
 * again to test for Wi-Fi, returning 6, and otherwise maps the telephony network type to 2, 3, 4,
 * 5 or 7. On API 29 and later both checks read the NetworkCapabilities of the active network,
 * while older releases use NetworkInfo. Failures inside either connectivity check are printed and
 * treated as false, but a missing telephony service throws.
 */
package app.system;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.common.text.codec.StringCodec;
import app.context.AppContext;

import com.xc.tqh.StringDecoder;

public final class NetworkUtils {
    /**
     * Throws NullPointerException when the service lookup returns null; inside getNetworkClass
     * that exception is caught and counts as no connection.
     */
    public static final ConnectivityManager getConnectivityManager() {
            Object service = AppContext.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, 46));
            if (service == null) {
                throw new NullPointerException(StringCodec.decode(new byte[]{}, 148));
            }
            return (ConnectivityManager) service;
    }

    public static final int getNetworkClass() {

            boolean isNetworkConnected;
            int networkType;
            boolean isWifiConnected;

            try {
                ConnectivityManager manager = getConnectivityManager();
                if (Build.VERSION.SDK_INT >= 29) {
                    Network activeNetwork = manager.getActiveNetwork();
                    NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                    // Connected only when the active network has cellular (0), Wi-Fi (1) or
                    // ethernet (3) transport; a null capabilities object or any other transport
                    // counts as disconnected.
                    if (capabilities == null || !capabilities.hasTransport(0) && !capabilities.hasTransport(1) && !capabilities.hasTransport(3)) {
                        isNetworkConnected = false;
                    } else {
                        isNetworkConnected = true;
                    }
                } else {
                    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                    if (activeNetworkInfo == null) {
                        isNetworkConnected = false;
                    } else {
                        // Before API 29 a present but not yet connected network also counts as
                        // disconnected.
                        isNetworkConnected = activeNetworkInfo.isConnected();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                isNetworkConnected = false;
            }

            if (!isNetworkConnected) {
                return 1;
            } else {
                try {
                    // The manager and active network are fetched again, so the Wi-Fi test sees the
                    // network as it is at this point rather than reusing the first result.
                    ConnectivityManager manager = getConnectivityManager();
                    if (Build.VERSION.SDK_INT >= 29) {
                        Network activeNetwork = manager.getActiveNetwork();
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
                        if (capabilities != null) {
                            isWifiConnected = capabilities.hasTransport(1);
                        } else {
                            isWifiConnected = false;
                        }
                    } else {

                        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // Type 1 is ConnectivityManager.TYPE_WIFI.
                            isWifiConnected = activeNetworkInfo.getType() == 1;
                        } else {
                            isWifiConnected = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    isWifiConnected = false;
                }

                if (isWifiConnected) {
                    return 6;
                } else {
                    // Reached only when connected but not on Wi-Fi; the NullPointerException
                    // thrown here is outside any try block and reaches the caller.
                    Object service = AppContext.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, 30));
                    if (service == null) {
                        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 216));
                    } else {
                        // For example LTE (13) gives 4, NR (20) gives 5, and unknown (0) or any
                        // unlisted type gives 7.
                        switch (((TelephonyManager) service).getNetworkType()) {
                            case 0:
                                networkType = 7;
                                break;
                            case 1:
                            // GPRS, EDGE, CDMA, 1xRTT and iDEN give 2.
                            case 2:
                            case 4:
                            case 7:
                            case 11:
                                networkType = 2;
                                break;
                            case 3:
                            // UMTS, the EVDO revisions, HSDPA, HSUPA, HSPA, eHRPD and HSPA+ give
                            // 3.
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                                networkType = 3;
                                break;
                            case 13:
                                networkType = 4;
                                break;
                            case 16:
                            // GSM (16), TD-SCDMA (17) and IWLAN (18), together with 19, fall
                            // through to the default value of 7.
                            case 17:
                            case 18:
                            case 19:
                            default:
                                networkType = 7;
                                break;
                            case 20:
                                networkType = 5;
                        }
                        return networkType;
                    }
                }
            }
    }
}
