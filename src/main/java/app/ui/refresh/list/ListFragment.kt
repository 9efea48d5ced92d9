package app.ui.refresh.list

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.refresh.recycler.XMultiTypeAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.util.ThemeUtils
import app.event.dispatch.AdapterSetup
import app.nav.tabs.PageManager
import app.session.store.ViewHost
import app.ui.refresh.databinding.FragmentSearchListBinding
import app.viewmodel.base.TaskViewModel
import app.viewmodel.base.binding.DataBindingFragment
import com.android.client.app.R

class ListFragment : DataBindingFragment<FragmentSearchListBinding, PageListViewModel>() {


    companion object {
        init {
            app.security.text.codec.internal.TextDecoder.decode(byteArrayOf(),59)
            com.xc.tqh.StringDecoder.decode(byteArrayOf(),81)
        }
        /** * 创建fragment的工厂方法 */
        fun newInstance(keyword: String, pageKey: String?): ListFragment {
            val bundle = Bundle()
            if (null != pageKey) {
                bundle.putString(com.xc.tqh.StringDecoder.decode(byteArrayOf(),170), keyword)
                bundle.putString(app.security.text.codec.internal.TextDecoder.decode(byteArrayOf(),111), pageKey)
            }
            val fragment = ListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //初始化列表适配器
    val adapterLazy = lazy {
        XMultiTypeAdapter().apply {
            AdapterSetup.setupBasicModels(requireActivity(),this)
            AdapterSetup.setupModelRegistry(requireActivity(),viewLifecycleOwner,this,viewModel.keyword)
        }
    }

    //获取当前适配器mAdapter
    val mAdapter by adapterLazy

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_list
    }

    override fun initData() {
        val keyword = arguments?.getString(com.xc.tqh.StringDecoder.decode(byteArrayOf(),154), "") ?: ""
        val pageKey = arguments?.getString(app.security.text.codec.internal.TextDecoder.decode(byteArrayOf(),48), "") ?: ""
        binding!!.searchInput.setText(pageKey)
        binding!!.swipeRefresh.isRefreshing = true
        viewModel.run {
            setSearchInfo(keyword, pageKey)
            if (!ViewHost.shared().hasPages(com.xc.tqh.StringDecoder.decode(byteArrayOf(),51))) {
                ViewHost.shared().isPrefetched(app.security.text.codec.internal.TextDecoder.decode(byteArrayOf(),172))
            }
            refresh(true)
        }
    }

    override fun initObserver() {
        viewModel.firstPage.observe(viewLifecycleOwner,RefreshListObserver(this))
        viewModel.morePage.observe(viewLifecycleOwner,AdViewModel(this))
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        //透明状态栏
        activity?.window?.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = lp
            }

        }

        //隐藏retryButton
        binding!!.errorLayout.retryButton.visibility = View.GONE
        //关闭页面
        binding!!.closeButton.setOnClickListener(CloseClickListener(this))
        binding!!.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), ThemeUtils.getThemeColor(requireContext())))
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())//设置RecyclerView布局模式
        binding!!.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding!!.swipeRefresh.setOnRefreshListener (RefreshListener(this))
        binding!!.swipeRefresh.setOnLoadListener(RefreshListener2(this))
        binding!!.errorLayout.retryButton.setOnClickListener { reloadList() }
    }

    override fun createViewModel(): PageListViewModel {
        return ViewModelProvider(this, SearchViewModelFactory()).get(PageListViewModel::class.java)
    }

    /**
     * 重新加载源接口
     */
    fun reloadList() {
        val query = viewModel.keyword
        val pageManager = PageManager.instance
        val providerList = pageManager.pendingItems[query]
        providerList?.forEach { it.setMuted(2, true) }
        binding!!.errorLayout.retryButton.visibility = View.GONE
        if (!binding!!.swipeRefresh.isRefreshing) {
            binding!!.swipeRefresh.isRefreshing = true
        }
        viewModel.refresh(true)
    }
}
