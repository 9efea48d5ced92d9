/*
 * Pages through a list of tabs and shows each tab's fragment. Only the current page is resumed,
 * every page is reported as changed, and no state is saved, so each update rebuilds the pages from
 * the new list.
 */
package app.ui.tab.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.tab.base.BaseTab

class TabPagerAdapter(manager: FragmentManager) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @JvmField
    val items = mutableListOf<BaseTab>()

    override fun getCount(): Int = items.size

    override fun getItem(i: Int): Fragment {
        // Each tab's fragment must be set before paging, or the null fragment throws.
        return items[i].fragment!!
    }

    fun update(list: List<BaseTab>?) {
        items.clear()
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * 用于更新 tab 内容
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }
}
