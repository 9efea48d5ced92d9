/*
 * Handles each result posted on the fragment's ad LiveData: it tags the payload with the
 * fragment's category, then either appends the built items to the adapter or sets the swipe layout
 * to NO_MORE, and finally passes the success flag to every pending provider of that category. It
 * reads binding, adapter and registry from the AdViewModel fragment, and initObserver registers it
 * against viewLifecycleOwner.
 */
package app.feed.ui.home.tabs.news.list

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.lifecycle.Observer
import app.common.security.strings.codec.TextDecoder
import app.logging.LogUtil as AppLogger2
import app.nav.tabs.PageManager
import app.ad.provider.impl.SplashAd
import app.feed.model.Result2
import ad.cpu.feed.Account2
import app.feed.ui.home.databinding.ListBinding

class AdListener(private val fragment: AdViewModel) : Observer<Result2<*>> {
    override fun onChanged(result: Result2<*>) {
        // 设置分类
        (result.payload as Account2?)?.setCategory(fragment.category)
        // A null payload and a payload with no items both take the NO_MORE branch below.
        val items = (result.payload as Account2?)?.items

        AppLogger2.log(
            SplashAd.INSTANCE,
            TextDecoder.decode(byteArrayOf(), 59),
            TextDecoder.decode(byteArrayOf(), 31)
        )

        // 处理列表数据
        if (items.isNullOrEmpty()) {
            // 没有更多数据
            (fragment.binding as ListBinding).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE)
        } else {
            // 数据更新
            // 确保 SwipeRefreshLayout 在数据加载完成后恢复到正常状态
            (fragment.binding as ListBinding).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL)
            fragment.adapter.addList(fragment.registry.buildItems(fragment.requireContext(), false, items))
        }

        // 通知该分类下的所有广告
        val isSuccess = result.isSuccess()
        // Providers are told the outcome whether or not items arrived; a category with no pending
        // entry skips this step.
        PageManager.instance.pendingItems[fragment.category]?.forEach { provider ->
            provider.configure(1, false, isSuccess)
        }
    }
}
