/*
 * Builds network information for two PageLoader calls: loadPage describes the current connection
 * as one WifiStatus, and loadPages turns the latest Wi-Fi scan into a list of ItemSpec entries.
 * Both touch WifiServiceProvider.instance first, log a warning, then do their system reads inside
 * withContext(Dispatchers.IO). loadPage branches on the class number from NetworkUtils and only
 * queries WifiManager for class 6. loadPages sorts results with ScanLevelComparator, so the
 * strongest entry wins when an SSID repeats.
 */
package app.wifi.scan

import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.countdown.ui.AppLog
import app.countdown.ui.MacAddressReader
import app.loader.api.PageLoader
import app.scope.ItemSpec
import app.scope.WifiStatus
import app.scope.WifiStatus.ConnectionStatus
import app.strings.StringCipher
import app.system.NetworkUtils
import app.system.WifiServiceProvider
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiScanner : PageLoader {

    /**
     * The suppression covers the deprecated WifiManager and WifiInfo members read below, such as
     * connectionInfo, ipAddress and calculateSignalLevel.
     */
    @Suppress("DEPRECATION")
    override suspend fun loadPage(): WifiStatus {
        // Makes sure the shared instance is created
        WifiServiceProvider.instance
        AppLog.logWarning(StringCipher.decode(byteArrayOf(), 175), StringCipher.decode(byteArrayOf(), 230))
        // These defaults reach the result whenever a branch leaves a field unset or an exception
        // stops the block, so mobile branches report signal level 0 and an empty IP address.
        var ssid = ""
        var signalLevel = 0
        var ipAddress = ""
        var linkSpeed = ""
        var macAddress = ""
        var connectionStatus = ConnectionStatus.MOBILE_2G

        val wifiStatus = withContext(Dispatchers.IO) {
            try {
                // Classes 1 to 4 map to the mobile statuses, 5 to ETHERNET, 6 to WIFI, and any
                // other value to NONE.
                when (NetworkUtils.getNetworkClass()) {
                    1 -> {
                        ssid = StringCipher.decode(byteArrayOf(), 65)
                        connectionStatus = ConnectionStatus.MOBILE_2G
                    }
                    2 -> {
                        ssid = StringCipher.decode(byteArrayOf(), 100)
                        connectionStatus = ConnectionStatus.MOBILE_3G
                    }
                    3 -> {
                        ssid = StringDecoder.decode(byteArrayOf(), 162)
                        connectionStatus = ConnectionStatus.MOBILE_4G
                    }
                    4 -> {
                        ssid = StringDecoder.decode(byteArrayOf(), 143)
                        connectionStatus = ConnectionStatus.MOBILE_5G
                    }
                    5 -> {
                        ssid = StringDecoder.decode(byteArrayOf(), 48)
                        connectionStatus = ConnectionStatus.ETHERNET
                    }
                    6 -> {
                        // If connectionInfo throws, wifiInfo is null, the let block is skipped,
                        // and the status is still WIFI with empty details.
                        val wifiInfo: WifiInfo? = try {
                            WifiServiceProvider.getWifiManager().connectionInfo
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        wifiInfo?.let {
                            var name = it.ssid ?: ""
                            // Quotes around the reported name are stripped, so "Home" in quotes
                            // becomes Home.
                            if (name.startsWith('"') && name.endsWith('"')) {
                                name = name.substring(1, name.length - 1)
                            }
                            ssid = name
                            // One specific reported name is swapped for a fixed replacement
                            // string.
                            if (ssid == StringDecoder.decode(byteArrayOf(), 66)) {
                                ssid = StringDecoder.decode(byteArrayOf(), 49)
                            }
                            // With 5 levels, the RSSI maps to a level from 0 to 4.
                            signalLevel = WifiManager.calculateSignalLevel(it.rssi, 5)
                            // The IPv4 address is packed into an int, lowest byte first
                            ipAddress = "${(it.ipAddress and 255)}.${(it.ipAddress shr 8 and 255)}.${(it.ipAddress shr 16 and 255)}.${(it.ipAddress shr 24 and 255)}"
                            linkSpeed = "${it.linkSpeed}" + StringDecoder.decode(byteArrayOf(), 24)
                            // The address from MacAddressReader is preferred, and WifiInfo's own
                            // value is used only when that returns null.
                            macAddress = MacAddressReader.getMacAddress() ?: it.macAddress
                        }
                        connectionStatus = ConnectionStatus.WIFI
                    }
                    else -> {
                        ssid = StringCipher.decode(byteArrayOf(), 197)
                        connectionStatus = ConnectionStatus.NONE
                    }
                }
            } catch (e: Exception) {}
            // Because the catch above is empty, any failure inside the when still produces a
            // WifiStatus built from whatever was assigned before it.
            WifiStatus(
                connectionStatus = connectionStatus,
                ssid = ssid,
                ipAddress = ipAddress,
                linkSpeed = linkSpeed,
                macAddress = macAddress,
                signalLevel = signalLevel
            )
        }
        return wifiStatus
    }

    override suspend fun loadPages(): List<ItemSpec>? {
        // Makes sure the shared instance is created
        WifiServiceProvider.instance
        AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 25), StringCipher.decode(byteArrayOf(), 5))
        // A failed read yields null, which makes the function return null instead of an empty
        // list.
        val scanResults = withContext(Dispatchers.IO) {
            try {
                WifiServiceProvider.getWifiManager().scanResults
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } ?: return null

        val wifiList = mutableListOf<ItemSpec>()
        val seenSsids = mutableSetOf<String>()
        // The results are sorted from strongest to weakest level, so the first occurrence of each
        // SSID is its strongest access point.
        val sortedList = scanResults.sortedWith(ScanLevelComparator())
        // The filter depends on encounter order, since seenSsids grows as it goes; for one SSID
        // seen at -40 and at -70, only -40 is kept, and entries with a null or empty SSID are
        // dropped.
        val filteredList = sortedList.filter { result ->
            val shouldAdd = !result.SSID.isNullOrEmpty() && !seenSsids.contains(result.SSID)
            seenSsids.add(result.SSID)
            shouldAdd
        }
        for (result in filteredList) {
            // progress takes the raw level, allInfo the capabilities string, and both security
            // flags are always false.
            wifiList.add(
                ItemSpec(
                    ssid = result.SSID,
                    content = result.BSSID,
                    progress = result.level,
                    isSecure = false,
                    isProtected = false,
                    allInfo = result.capabilities
                )
            )
        }
        return wifiList
    }

    /**
     * Each element is cast to ScanResult, so sorting any other type throws; the swapped arguments
     * order higher levels first, as compareValues(-70, -40) is negative and places -40 ahead.
     */
    class ScanLevelComparator<T> : Comparator<T> {
        override fun compare(first: T, second: T): Int {
            return compareValues((second as ScanResult).level, (first as ScanResult).level)
        }
    }
}
