/*
 * Observes a nullable Boolean; each emission, null included, is logged and then triggers
 * refreshTabs on the shared controller, whatever the value.
 */
package app.ui.tabs.badge

import androidx.lifecycle.Observer
import app.util.log.AppLogger
import com.xc.tqh.StringDecoder

class BadgeObserver(
    val controller: TabPagerController
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        AppLogger.logDebug(StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 0) + value)
        controller.refreshTabs()
    }
}
