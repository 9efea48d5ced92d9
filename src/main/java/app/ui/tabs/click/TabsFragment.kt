package app.ui.tabs.click

import androidx.databinding.ViewDataBinding
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ad.provider.ItemKey
import app.databinding.TabsBinding
import app.feed.model.Result2
import app.feed.viewmodel.AdViewModel
import app.log.Log2 as LoggerProvider
import app.nav.tabs.PageManager
import app.page.repo.EntryRefresher
import app.page.repo.PageRepository
import app.util.codec.StringCodec
import app.viewmodel.base.TaskViewModel
import app.viewmodel.base.binding.DataBindingFragment
import com.android.feed.app.R
import com.google.android.material.tabs.TabLayout
import com.xc.crypt.StringDecoder

class TabsFragment : DataBindingFragment<ViewDataBinding, TaskViewModel>() {

    var position: Int = -1
    var tabKey: String = ""

    // ViewPager adapter that will hold the list of pages
    private val adapterLazy = lazy {
        TabPagerAdapter(childFragmentManager)
    }

    override fun getLayoutId(): Int = R.layout.r2l

    override fun initData() {
        position = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 246)) ?: 0
        tabKey = arguments?.getString(StringDecoder.decode(byteArrayOf(), 217), "") ?: ""

        // Notify the pending items of this tab
        val pages = PageManager.instance.getPendingItems(tabKey)
        pages?.forEach { it.onCreate() }
        // Load pages
        loadPages()
    }

    override fun initObserver() {
        // Observe the page list of the ViewModel
        (mViewModel as TabViewModel).pageLiveData.observe(viewLifecycleOwner,
            TabDataObserver(this)
        )
    }

    override fun initView() {
        // Setup ViewPager and attach it to TabLayout
        (mBinding as TabsBinding).tabLayout.addOnTabSelectedListener(TabPageChangeListener((mBinding as TabsBinding).viewPager))
        (mBinding as TabsBinding).tabLayout.setupWithViewPager((mBinding as TabsBinding).viewPager)
        (mBinding as TabsBinding).errorLayout.retryButton.setOnClickListener(RetryClickListener(this))
    }

    override fun createViewModel(): TaskViewModel {
        return ViewModelProvider(requireActivity(), TabViewModelFactory())[TabViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val pages = PageManager.instance.getPendingItems(tabKey)
        pages?.forEach { it.onDestroy() }

        PageManager.instance
        if(position  == 0) {
            EntryRefresher.getInstance().refreshAsync(null)
        }
    }

    override fun onResume() {
        super.onResume()
        val pages = PageManager.instance.getPendingItems(tabKey)
        pages?.forEach { it.onResume() }
    }

    // Loads the page list for this tab
    fun loadPages() {
        LoggerProvider.log(
            StringCodec.decode(byteArrayOf(), 228),
            StringDecoder.decode(byteArrayOf(), 45) + this
        )
        (mBinding as TabsBinding).loadingView.visibility = View.VISIBLE
        (mBinding as TabsBinding).errorLayout.retryButton.visibility = View.GONE

        val viewModel = mViewModel as TabViewModel
        val currentPosition = position

        // Runs the load in a coroutine of the view model
        viewModel.launchTask {
            val result = if (EntryRefresher.getInstance().currentKey() == PageRepository.getInstance().getStorageRoot()) {
                PageManager.instance
                val cached = EntryRefresher.getInstance().cachedEntries
                if (currentPosition == 0 && !cached.isNullOrEmpty()) {
                    Result2(0, StringDecoder.decode(byteArrayOf(), 175), cached)
                } else {
                    PageRepository.getInstance().resolveSource().loadPageList(currentPosition)
                }
            } else {
                PageRepository.getInstance().resolveSource().loadPageList(currentPosition)
            }

            viewModel.pageLiveData.value = result
        }
    }

    // Adapter of the ViewPager, created on first use
    val adapter: TabPagerAdapter
        get() = adapterLazy.value


    class TabPageChangeListener(private val viewPager: ViewPager) :
        TabLayout.OnTabSelectedListener {
        
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    // PagerAdapter for the pages of this tab
    inner class TabPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var pages: List<ItemKey>? = null

        override fun getCount(): Int = pages?.size ?: 0

        override fun getItem(position: Int): Fragment {
            return AdViewModel.TabFragmentFactory.createFragment(tabKey, pages?.get(position))
        }
    }

    companion object {
        init {
            // Results are unused
            StringDecoder.decode(byteArrayOf(), 201)
            StringDecoder.decode(byteArrayOf(), 129)
            StringCodec.decode(byteArrayOf(), 201)
        }
    }
}
