/*
 * Applies a loaded list of tab keys to TabsFragment, always hiding the loading view first. A
 * failed or empty result leaves current pages alone and shows the empty view only when the adapter
 * has no pages. Otherwise it attaches the pager adapter if missing, stores the new pages and
 * notifies it. Then it walks every tab in the TabLayout, replacing each label with a
 * FontScaleTextView2 that carries the matching key's primaryText.
 */
package app.ui.tabs.click

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ad.provider.ItemKey
import app.databinding.TabsBinding
import app.feed.model.Result2
import ads.view.FontScaleTextView2
import com.android.boykwgwa.zvaykwjoy.R

class TabDataObserver(@JvmField val fragment: TabsFragment) : Observer<Result2<List<ItemKey>>> {
    override fun onChanged(result: Result2<List<ItemKey>>) {
        val tabsFragment = this.fragment
        (tabsFragment.binding as TabsBinding).loadingView.visibility = View.GONE
        val isSuccess = result.isSuccess
        val list = result.payload
        // Failure and an empty payload end the same way: existing pages stay, and the empty view
        // appears only when there are none.
        if (!isSuccess) {
            if (tabsFragment.adapter.pages.isNullOrEmpty()) {
                (tabsFragment.binding as TabsBinding).emptyState.emptyView.visibility = View.VISIBLE
                return
            }
            return
        }
        if (list == null || list.isEmpty()) {
            if (tabsFragment.adapter.pages.isNullOrEmpty()) {
                (tabsFragment.binding as TabsBinding).emptyState.emptyView.visibility = View.VISIBLE
                return
            }
            return
        }
        if ((tabsFragment.binding as TabsBinding).viewPager.adapter == null) {
            (tabsFragment.binding as TabsBinding).viewPager.adapter = tabsFragment.adapter
        }
        // Pages are stored and notified before the loop reads tabCount and indexes pages by tab
        // position.
        tabsFragment.adapter.pages = list
        tabsFragment.adapter.notifyDataSetChanged()
        val tabCount = (tabsFragment.binding as TabsBinding).tabLayout.tabCount
        if (tabCount > 0) {
            var i = 0
            // Visits i from 0 to tabCount minus 1; with 3 tabs it handles 0, 1 and 2, then returns
            // once next reaches 3.
            while (true) {
                val next = i + 1
                val tabAt = (tabsFragment.binding as TabsBinding).tabLayout.getTabAt(i)
                if (tabAt != null) {
                    val pages = tabsFragment.adapter.pages
                    // pages[i] needs at least tabCount entries; a null tab or key leaves that
                    // position's default label.
                    val itemKey = if (pages == null) null else pages[i]
                    if (itemKey != null) {
                        tabAt.text = itemKey.primaryText
                        // Replace the default tab label with a font-scaled custom view
                        val context = tabsFragment.requireContext()
                        val tab = FontScaleTextView2(context)
                        tab.text = itemKey.primaryText
                        tab.fontScaleManager.setBaseTextSize(1, 18.0f)
                        // A color state list is used, so the text color can follow the tab's
                        // state.
                        tab.setTextColor(ContextCompat.getColorStateList(context, R.color.o6f))
                        tabAt.customView = tab
                    }
                }
                if (next >= tabCount) {
                    return
                } else {
                    i = next
                }
            }
        }
    }
}
