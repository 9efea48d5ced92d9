package app.feed.ui.home.tabs.news.list

import androidx.appcompat.widget.refresh.OnLoadListener
import app.feed.core.ad.provider.AdProviderManager

class Badgeable(private val fragment: AdViewModel) : OnLoadListener {
    override fun onLoad() {
        // 通知该分类下的所有广告
        AdProviderManager.getInstance().providers[fragment.category]?.forEach { provider ->
            provider.setMuted(1, false)
        }
        // 加载更多数据
        fragment.registry.load(fragment.category, false, itemKey = fragment.itemKey)
    }
}
