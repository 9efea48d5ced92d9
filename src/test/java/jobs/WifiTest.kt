package jobs

import app.system.WifiServiceProvider
import app.wifi.scan.WifiScanner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult

// Job 28: the nearby networks, strongest first, each name once, nameless ones left out.
@RunWith(RobolectricTestRunner::class)
class WifiTest {

    @Test
    fun nearbyNetworksStrongestFirstOnce() {
        val wifi = WifiServiceProvider.getWifiManager()
        shadowOf(wifi).setScanResults(listOf(
            ShadowScanResult.newInstance("home", "aa:01", "[WPA2]", -70, 2412),
            ShadowScanResult.newInstance("cafe", "aa:02", "[ESS]", -40, 2437),
            ShadowScanResult.newInstance("", "aa:03", "[ESS]", -30, 2462),
            ShadowScanResult.newInstance("home", "aa:04", "[WPA2]", -50, 5180)))

        val list = runBlocking { WifiScanner().loadPages() }!!
        assertEquals(listOf("cafe" to "aa:02", "home" to "aa:04"), list.map { it.ssid to it.content })
    }
}
