/*
 * Maps a tab type either to a live TabLayout tab, using the position of the first adapter tab with
 * that type, or to a config entry from the four tab slots of the loaded snapshot.
 */
package app.ui.tabs.badge

import ads.config.ConfigStore
import app.crypto2.ConfigReader2
import app.text.codec.core.impl.TextDecoder
import app.ui.tab.base.BaseTab
import app.util.log.AppLogger
import com.google.android.material.tabs.TabLayout
import com.xc.tqh.StringDecoder

object TabHelper {

    init {
        StringDecoder.decode(byteArrayOf(), 239)
    }

    fun getTabByType(
        tabHost: TabLayout,
        adapterTabs: List<BaseTab>,
        type: Int
    ): TabLayout.Tab? {
        // Adapter order is assumed to match tab layout order: a type first found at index 2
        // returns getTabAt(2), which is still null if the layout holds fewer tabs.
        val index = adapterTabs.indexOfFirst { it.getType() == type }
        if (index < 0) {
            AppLogger.logDebug(TextDecoder.decode(byteArrayOf(), 125), TextDecoder.decode(byteArrayOf(), 73) + type)
            return null
        }
        return tabHost.getTabAt(index)
    }

    fun findEntryByType(type: String): ConfigStore.TabItem? {
        val all = listOf(
            ConfigReader2.loadSnapshot()?.configC?.tab1,
            ConfigReader2.loadSnapshot()?.configC?.tab2,
            ConfigReader2.loadSnapshot()?.configC?.tab3,
            ConfigReader2.loadSnapshot()?.configC?.tab4
        )
        return all.firstOrNull { it?.type == type }
    }

}
