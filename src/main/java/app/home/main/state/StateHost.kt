/*
 * Holds process-wide tab state: an observable tab config that may be null, a lazily built map from
 * an int key to BaseTab, and the interfaces a config and its entries implement.
 */
package app.home.main.state

import androidx.lifecycle.MutableLiveData
import app.ui.tab.base.BaseTab

object StateHost {
    val tabs = MutableLiveData<TabConfig?>()

    val tabTypes = lazy { HashMap<Int, BaseTab>() }

    interface TabConfig {
        fun tabs(): List<TabEntry>?

        fun activeIndex(): Int

        fun defaultIndex(): Int
    }

    interface TabEntry {
        val type: Int

        fun visibility(): Int

        fun label(): String?
    }
}
