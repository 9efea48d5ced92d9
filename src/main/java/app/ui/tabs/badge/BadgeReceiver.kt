/*
 * Receives broadcasts and, for one matching action, updates the badge on the tab whose type the
 * intent carries. TabHelper finds that tab by matching the type against the controller's pager
 * adapter items, then takes the tab at the same position in the tab layout, so both must be in the
 * same order. A positive count shows a numeric badge; any other count applies the boolean dot flag
 * instead.
 */
package app.ui.tabs.badge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.badge.view.BadgeView2
import app.text.codec.core.impl.TextDecoder
import app.text.format.core.ValueUtils
import app.util.log.AppLogger
import com.xc.tqh.StringDecoder

class BadgeReceiver(
    val controller: TabPagerController
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is ignored, so nothing is logged or updated.
        intent ?: return
        val action = intent.action
        AppLogger.logDebug(TextDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 146) + action)

        when (action) {
            StringDecoder.decode(byteArrayOf(), 130) -> {
                // Missing extras default to -1 for type and count and to false for the dot flag,
                // so an intent with no type only matches a tab whose getType returns -1.
                val type = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 152), -1)
                val isDot = intent.getBooleanExtra(TextDecoder.decode(byteArrayOf(), 6), false)
                val count = intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 48), -1)
                val logTag = TextDecoder.decode(byteArrayOf(), 209)
                val builder = StringBuilder()
                ValueUtils.appendDecoded(byteArrayOf(), 104, builder, isDot)
                AppLogger.logDebug(
                    logTag,
                    builder.append(TextDecoder.decode(byteArrayOf(), 150)).append(count).toString()
                )

                val tabLayout = controller.tabs.tabLayout()

                // 如果有数字角标，直接显示数字
                if (count > 0) {
                    // Tabs whose custom view is not a BadgeView2 are skipped without logging.
                    val tab = TabHelper.getTabByType(tabLayout, controller.pagerAdapter.items, type)
                    if(tab==null){
                        AppLogger.logDebug(TextDecoder.decode(byteArrayOf(), 164), TextDecoder.decode(byteArrayOf(), 222) + type)
                        return
                    }
                    (tab.customView as? BadgeView2)?.setBadge(count)

                } else {
                    // A count of zero, a negative count or a missing count (-1) lands here; for
                    // example, count -1 with isDot false calls setBadge(false).
                    val tab = TabHelper.getTabByType(tabLayout, controller.pagerAdapter.items, type)
                    if(tab==null){
                        AppLogger.logDebug(StringDecoder.decode(byteArrayOf(), 249), StringDecoder.decode(byteArrayOf(), 185) + type)
                        return
                    }
                    (tab.customView as? BadgeView2)?.setBadge(isDot)

                }
            }
        }
    }
}
