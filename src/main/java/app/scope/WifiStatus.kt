/*
 * Immutable connection snapshot: a connection kind, four text fields and an integer signal level,
 * compared by value.
 */
package app.scope

data class WifiStatus(
    val connectionStatus: ConnectionStatus,
    val ssid: String,
    val ipAddress: String,
    val linkSpeed: String,
    val macAddress: String,
    val signalLevel: Int
) {
    enum class ConnectionStatus {
        NONE, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, ETHERNET, WIFI
    }
}
