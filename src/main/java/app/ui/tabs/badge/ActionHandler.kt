package app.ui.tabs.badge

import com.google.android.material.tabs.TabLayout

class ActionHandler(
    val controller: TabPagerController
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        controller.pagerAdapter.items.getOrNull(tab.position)?.register()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
