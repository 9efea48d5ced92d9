/*
 * Exposes a tab screen's models, pager and tab strip, and refreshes badges by calling updateBadge
 * for each model with its position.
 */
package app.pager.tab.layout.controller

import androidx.viewpager.widget.ViewPager
import app.ui.tab.base.BaseTab
import com.google.android.material.tabs.TabLayout

interface Tabs {
    fun tabModels(): List<BaseTab>?

    fun tabPager(): ViewPager

    fun tabLayout(): TabLayout

    fun updateBadge(index: Int, tab: BaseTab?)

    fun refreshBadges() {
        // A null model list makes this a no-op.
        tabModels()?.forEachIndexed { index, tab -> updateBadge(index, tab) }
    }
}
