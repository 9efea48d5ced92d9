/*
 * Shows regional statistics in a RecyclerView that cannot scroll vertically, fed by a multi-type
 * adapter. initView wires up the list and posts two delayed tasks: hiding the header at 100 ms and
 * loading a fragment at 200 ms. initData loads a saved session entry inside the view model's
 * coroutine scope. If there is no entry, or it was saved before the current local day, it calls
 * collectItems; otherwise it splits the saved result into sections and posts the country summary.
 * Observers on items, summary and selectedItem then update the view, and a report is sent.
 */
package app.feed.adapter

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.Reporter
import app.common.text.ByteStrings
import app.common.view.EncodedCalls
import app.databinding2.StatsBinding
import app.wind.model.CityStats
import app.wind.model.ProvinceStats
import app.wind.model.RegionResult
import app.log.Log2
import app.net.http.SessionStore
import app.session.store.ViewHost
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import com.android.app.main.R
import com.core.text.StringDecoder
import java.util.TimeZone
import kotlinx.coroutines.launch

class ContextWorker : BaseBindingFragment<StatsBinding, BaseViewModel>() {

    private val tag = ByteStrings.decode(byteArrayOf(), 252)

    // 使用委托初始化适配器
    val adapter by lazy {
        ItemAdapter().apply {
            register(ProvinceStats::class.java, SummaryAdapter(R.layout.zm2))
            register(String::class.java, StringItemAdapter(R.layout.icu))
            register(CityStats::class.java, DetailAdapter(R.layout.zm2))
        }
    }

    override fun getLayoutId(): Int = R.layout.v2n

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so any caller using the same activity gets the same
        // StatsViewModel instance. The cast in initData relies on this type.
        return ViewModelProvider(requireActivity()).get(StatsViewModel::class.java)
    }

    override fun initView() {
        val layout = NonScrollingLayoutManager(context)
        mBinding.recyclerView.run {
            layoutManager = layout
            adapter = this@ContextWorker.adapter
        }

        // The delays make the header hide run before the fragment-loading task.
        mBinding.container.postDelayed(HideHeaderTask(this), 100)
        mBinding.container.postDelayed(LoadFragmentTask(this), 200)
    }

    fun hideHeader() {
        // Applies the encoded view operation to the header
        EncodedCalls.call(byteArrayOf(), 57, mBinding.header, 0)
    }

    override fun initData() {
        val viewModel = mModel as StatsViewModel              // 取出当前页的 ViewModel

        viewModel.viewModelScope.launch {
            val repository = viewModel.holder
            // Used when the saved entry is from the current local day.
            val whenFresh: (RegionResult) -> Unit = { result ->
                Log2.logFormattedPair(viewModel.key, ByteStrings.decode(byteArrayOf(), 46))
                StatsViewModel.splitSections(viewModel, result)
                viewModel.summary.postValue(result.country)
            }
            // Used when no entry is saved or when the entry is from an earlier local day.
            val whenOutdated: suspend () -> Unit = {
                Log2.logFormattedPair(viewModel.key, StringDecoder.decode(byteArrayOf(), 125))
                viewModel.collectItems()
            }

            val entry = repository.loadSession()
            val repositoryTag = SessionStore.TAG
            Log2.logFormattedPair(repositoryTag, ByteStrings.decode(byteArrayOf(), 205) + entry)
            Log2.logFormattedPair(repositoryTag, StringDecoder.decode(byteArrayOf(), 161) + entry?.timestamp)
            if (entry == null) {
                whenOutdated()
            } else {
                val savedAt = entry.timestamp
                val now = System.currentTimeMillis()
                // Start of the next local day (raw offset) after the entry was saved
                val nextDayStart = savedAt + 86400000L - (savedAt + TimeZone.getDefault().rawOffset) % 86400000L
                Log2.logPair(
                    ByteStrings.decode(byteArrayOf(), 138),
                    ByteStrings.decode(byteArrayOf(), 194) + nextDayStart
                )
                // At exactly nextDayStart the entry already counts as outdated.
                if (now >= nextDayStart) {
                    whenOutdated()
                } else {
                    whenFresh(entry.value)
                }
            }
        }

        // These observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.items.observe(viewLifecycleOwner, ItemsObserver(this))
        viewModel.summary.observe(viewLifecycleOwner, SummaryTextObserver(this))
        viewModel.selectedItem.observe(viewLifecycleOwner, VisibilityObserver(this))

        // The reported value depends on whether the shared ViewHost has pages for this tag.
        Reporter.sendWithExtra(
            tag,
            if (ViewHost.shared().hasPages(tag)) ByteStrings.decode(byteArrayOf(), 0)
            else StringDecoder.decode(byteArrayOf(), 164)
        )
    }

    /** LayoutManager that never scrolls vertically. */
    class NonScrollingLayoutManager(context: Context?) :
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
        override fun canScrollVertically() = false
    }

    companion object {
        const val START_INDEX = 0
    }
}
