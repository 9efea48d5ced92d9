/*
 * Builds a map describing the current connection. The key network is "none", "wifi" or "mobile",
 * decided from the active network. The key ssid is added only when it is asked for and the active
 * network is Wi-Fi.
 */
package sdk.report.info

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import app.core.util.AppHolder

object WifiInfoCollector {

    @JvmStatic
    fun collectNetworkInfo(includeWifiName: Boolean): HashMap<String, String> {
        val info = HashMap<String, String>()
        val context = AppHolder.application
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val active = cm.activeNetworkInfo
        info["network"] = when {
            // A network that exists but is not connected counts as "none".
            active == null || !active.isConnected -> "none"
            active.type == ConnectivityManager.TYPE_WIFI -> "wifi"
            else -> "mobile"
        }
        // Only the type is checked here, not isConnected, so a Wi-Fi network that is not connected
        // can still add ssid while network says "none".
        if (includeWifiName && active?.type == ConnectivityManager.TYPE_WIFI) {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // A null connection info or SSID is stored as empty text.
            info["ssid"] = wifi.connectionInfo?.ssid.orEmpty()
        }
        return info
    }
}
