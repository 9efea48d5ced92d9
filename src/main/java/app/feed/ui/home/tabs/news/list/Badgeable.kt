/*
 * Load-more handler: it calls setMuted(1, false) on the category's pending providers, then asks
 * the registry for the next page with false and the fragment's itemKey.
 */
package app.feed.ui.home.tabs.news.list

import androidx.appcompat.widget.refresh.OnLoadListener
import app.nav.tabs.PageManager

class Badgeable(private val fragment: AdViewModel) : OnLoadListener {
    override fun onLoad() {
        // 通知该分类下的所有广告
        PageManager.instance.pendingItems[fragment.category]?.forEach { provider ->
            provider.setMuted(1, false)
        }
        // 加载更多数据
        fragment.registry.load(fragment.category, false, itemKey = fragment.itemKey)
    }
}
