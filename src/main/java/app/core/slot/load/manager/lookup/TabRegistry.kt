package app.core.slot.load.manager.lookup

import app.home.main.state.StateHost
import app.ui.tab.base.BaseTab

class TabRegistry private constructor() {

    fun find(tag: String): BaseTab? = StateHost.tabTypes.value.values.firstOrNull { it.getTabKey() == tag }

    companion object {
        private val shared by lazy { TabRegistry() }

        @JvmStatic
        fun getInstance(): TabRegistry = shared
    }
}
