/*
 * A list fragment for one category. It reads its category and optional ItemKey from arguments, and
 * gets a FeedViewModel from the activity-scoped TabViewModel's pageCache. Pull-to-refresh,
 * load-more and retry go through helper listener classes. refreshData and Badgeable.onLoad both
 * call setMuted on the category's pending providers before registry.load, with true for a refresh
 * and false for load-more. AdListener later calls configure on those providers with the result.
 */
package app.feed.ui.home.tabs.news.list

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.security.strings.codec.TextDecoder
import app.logging.LogUtil as AppLogger2
import app.nav.tabs.PageManager
import app.ad.provider.impl.SplashAd
import app.ad.provider.ItemKey
import app.viewmodel.base.TaskViewModel
import app.viewmodel.base.binding.DataBindingFragment
import app.core.util.ThemeUtils
import app.event.dispatch.setupBasicModels
import app.event.dispatch.setupModelRegistry
import app.feed.ui.home.databinding.ListBinding
import app.feed.viewmodel.ListDataObserver
import app.feed.viewmodel.RefreshListener
import app.feed.viewmodel.RetryClickListener2
import app.ui.tabs.click.TabViewModel
import app.ui.tabs.click.TabViewModelFactory
import com.android.feed.reader.R
import com.xc.tqh.StringDecoder

class AdViewModel : DataBindingFragment<ViewDataBinding, TaskViewModel>() {
    /**
     * Stays empty until initData reads the arguments; it keys PageManager.instance.pendingItems
     * and is passed to every load.
     */
    var category = ""
    var itemKey: ItemKey? = null
    /**
     * Backing field for registry; null until the getter first runs.
     */
    var registryCache: FeedViewModel? = null

    /**
     * Built on first access and then kept, so setupModelRegistry sees whatever category holds at
     * that moment; viewLifecycleOwner must already exist then.
     */
    val adapter: XMultiTypeAdapter by lazy {
        XMultiTypeAdapter().also { adapter ->
            setupBasicModels(requireActivity(), adapter)
            setupModelRegistry(requireActivity(), viewLifecycleOwner, adapter, category)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_ad_list

    override fun initData() {
        // 获取数据
        category = arguments?.getString(StringDecoder.decode(byteArrayOf(), 51), "") ?: ""
        itemKey = arguments?.getParcelable(TextDecoder.decode(byteArrayOf(), 33))

        // 初始化加载
        AppLogger2.log(
            SplashAd.INSTANCE,
            TextDecoder.decode(byteArrayOf(), 165),
            TextDecoder.decode(byteArrayOf(), 28) + this@AdViewModel
        )
        // Loads only when the shared registry has no list value yet, so a fragment that gets a
        // cached FeedViewModel for the same itemKey shows it without a new request.
        if (registry.listLiveData.value == null) {
            refreshData()
        }
    }

    override fun initView() {
        // 隐藏错误页重试按钮
        (binding as ListBinding).errorView.retryButton.visibility = View.GONE

        // 配置列表视图
        with(binding as ListBinding) {
            // 配置 SwipeRefreshLayout 的主题色
            swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), ThemeUtils.getThemeColor(requireContext()))
            )

            // 配置 RecyclerView
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }

            // 配置 SwipeRefreshLayout
            swipeRefresh.apply {
                // Refresh goes through RefreshListener; load-more goes through Badgeable, which
                // calls load with false.
                setOnRefreshListener(RefreshListener(this@AdViewModel))
                setOnLoadListener(Badgeable(this@AdViewModel))

                // 错误页
                errorView.retryButton.setOnClickListener(RetryClickListener2(this@AdViewModel))
            }
        }
    }

    override fun initObserver() {
        // 观察数据变化
        registry.listLiveData.observe(viewLifecycleOwner, ListDataObserver(this@AdViewModel))
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        registry.adLiveData.observe(viewLifecycleOwner, AdListener(this@AdViewModel))
    }

    /**
     * Full reload: first it mutes the category's providers with setMuted(1, true), then it shows
     * the spinner and asks the registry to load from the start (second argument true).
     */
    fun refreshData() {
        // 通知该分类下的所有广告
        PageManager.instance.pendingItems[category]?.forEach { provider ->
            provider.setMuted(1, true)
        }
        // 隐藏列表空Failed 并显示下拉刷新
        (binding as ListBinding).errorView.retryButton.visibility = View.GONE
        // The guard skips setting the flag when the pull gesture has already turned the spinner
        // on.
        if (!(binding as ListBinding).swipeRefresh.isRefreshing) {
            (binding as ListBinding).swipeRefresh.isRefreshing = true
        }
        registry.load(category, true, itemKey = itemKey)
    }

    override fun createViewModel(): TaskViewModel {
        // Scoped to the activity, so every AdViewModel in that activity shares one TabViewModel
        // and its pageCache.
        return ViewModelProvider(requireActivity(), TabViewModelFactory())[TabViewModel::class.java]
    }

    // 按 itemKey 在 TabViewModel 中缓存并复用页面数据模型
    val registry: FeedViewModel
        get() {
            // Resolved once per fragment; getOrPut makes a FeedViewModel on the first request for
            // an itemKey and returns that same instance afterwards.
            if (registryCache == null) {
                val cluster = viewModel as TabViewModel
                registryCache = cluster.pageCache.getOrPut(itemKey, {
                    FeedViewModel(cluster.repository)
                })
            }
            return registryCache!!
        }

    companion object {
        /**
         * itemKey goes into the bundle only when it is non-null, so initData then reads null for
         * it.
         */
        fun newInstance(str: String, itemKey: ItemKey?): AdViewModel {
            val args = Bundle()
            args.putString(TextDecoder.decode(byteArrayOf(), 89), str)
            if (itemKey != null) {
                args.putParcelable(StringDecoder.decode(byteArrayOf(), 235), itemKey)
            }
            val fragment = AdViewModel()
            fragment.arguments = args
            return fragment
        }
    }
}
