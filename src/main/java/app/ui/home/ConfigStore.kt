package app.ui.home

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.splash.setThrottledClickListener
import app.analytics.sink.ReportProxy
import app.cache.Reporter
import app.common.strings.util.DecodeHelper
import app.common.text.codec.core.TextCodec
import app.databinding2.HomeFragmentBinding
import app.databinding5.UriNavigator
import app.gallery.viewmodel.AppendResultHandler
import app.gallery.viewmodel.GalleryViewModel
import app.gallery.viewmodel.HistoryLoader
import app.model.PageState
import app.nav.tabs.FragmentController
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import app.wind.model.NewsFields
import com.android.gallery.app.R
import com.xc.tqh.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.drakeet.multitype.MultiTypeAdapter

class ConfigStore : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {


    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity())[GalleryViewModel::class.java]
    }

    val topAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().also {
            val mAdapter = TitleAdapter(R.layout.item_news).also {
                it.setOnItemClickListener(NavigateClickListener(this@ConfigStore))
            }
            it.register(NewsFields::class.java, mAdapter)
        }
    }

    val bottomAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().also {
            val mAdapter = ItemAdapter(R.layout.item_page).also {
                it.setOnItemClickListener(CopyClickListener(this@ConfigStore))
            }
            it.register(PageState::class.java, mAdapter)
        }
    }
    override fun initData() {
        (mModel as GalleryViewModel).apply {
            viewModelScope.launch(Dispatchers.Main, block = HistoryLoader(this, null))

        }
        FragmentController.FragmentFactory.getInstance().addCallback(AppendResultHandler(mModel as GalleryViewModel))

        (mModel as GalleryViewModel).pageItems.observe(viewLifecycleOwner, ResultListObserver(this))

        (mModel as GalleryViewModel).shuffledItems.observe(viewLifecycleOwner, ItemsObserver(this))

    }

    override fun initView() {

        (mBinding as HomeFragmentBinding).newsList.apply {
            layoutManager =
                LinearLayoutManager(
                    this@ConfigStore.requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            adapter = topAdapter
        }
        (mBinding as HomeFragmentBinding).pageList.apply {
            layoutManager =
                LinearLayoutManager(
                    this@ConfigStore.requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            adapter = bottomAdapter
        }
        (mBinding as HomeFragmentBinding).refreshButton.setThrottledClickListener {
            (mModel as GalleryViewModel).loadNextBatch()
        }

        val model = DecodeHelper.appendDecoded(
            byteArrayOf(),
            115,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 229)).append(requireContext().packageName)
        )
        (mBinding as HomeFragmentBinding).openButton.setThrottledClickListener {
            UriNavigator(AdController.Companion).open(model, null)
            requireActivity().finish()
        }
        (mBinding as HomeFragmentBinding).openText.setThrottledClickListener {
            UriNavigator(SpecfictypeImpl).open(model, null)
            requireActivity().finish()
        }
        val today = Calendar.getInstance()
        today.add(Calendar.DATE, 0)
        val month = today.get(Calendar.MONTH) + 1
        val day = today.get(Calendar.DATE)
        (mBinding as HomeFragmentBinding).dateText.text = "${month}${day}${
            getString(
                R.string.date_suffix
            )
        }"
        (mBinding as HomeFragmentBinding).closeButton.setThrottledClickListener {
            Reporter.sendSingle( StringDecoder.decode(byteArrayOf(),33))

            requireActivity().finish()

        }

        ReportProxy.getInstance().send(TextCodec.decode(byteArrayOf(), 20))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home

    }

    companion object {

    }
}
