/*
 * Builds the stats screen on a BaseDetailBinding, with two RecyclerViews fed by lazily created
 * adapters and four buttons wired to click listeners. initData asks LedgerRepository to load
 * items, and initObserver connects its itemsLiveData and the StatsViewModel's dialog and
 * ad-request events to dedicated observer classes. Both mBinding and mModel are cast on every use,
 * so the layout must inflate to BaseDetailBinding.
 */
package app.holder.ref

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ledger.cache.LedgerRepository
import app.list.rows.GroupedPriceAdapter
import app.list.rows.TitleValueAdapter
import app.stats.viewmodel.StatsViewModel
import app.stats.viewmodel.ViewModelFactory
import app.store.kv.EventReporter
import app.ui.binding3.BaseDetailBinding
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import com.android.client.main.R

class HomeFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    val firstAdapter by lazy { GroupedPriceAdapter() }
    val secondAdapter by lazy { TitleValueAdapter() }

    override fun getLayoutId(): Int = R.layout.eon

    /**
     * ViewModelProvider scoped to this fragment returns the same StatsViewModel for as long as the
     * fragment's store lives, so the casts of mModel to StatsViewModel hold.
     */
    override fun getViewModel(): BaseViewModel = ViewModelProvider(this, ViewModelFactory()).get(StatsViewModel::class.java)

    override fun initData() {
        LedgerRepository.loadItems()
    }

    override fun initView() {
        (mBinding as BaseDetailBinding).setViewModel(mModel as StatsViewModel)
        with(mBinding as BaseDetailBinding) {
            placeholderView.visibility = View.GONE
            firstList.layoutManager = LinearLayoutManager(context)
            firstList.adapter = firstAdapter
            // ctaButton is set up as a list with its own layout manager and receives the second
            // adapter.
            ctaButton.layoutManager = LinearLayoutManager(context)
            ctaButton.adapter = secondAdapter
            backButton.setOnClickListener(BackClickListener(this@HomeFragment))
            configButton.setOnClickListener(ConfigClickListener(this@HomeFragment))
            resetButton.setOnClickListener(ResetClickListener(this@HomeFragment))
            toggleButton.setOnClickListener(ToggleClickListener(this@HomeFragment))
        }
        EventReporter.sendHeartbeat()
    }

    override fun initObserver() {
        super.initObserver()
        with(mBinding as BaseDetailBinding) binding@{
            // Using the fragment as lifecycle owner means updates arrive only while it is at least
            // started.
            LedgerRepository.itemsLiveData.observe(this@HomeFragment, ContextWorker(this, this@HomeFragment))
            with(mModel as StatsViewModel) {
                // ActionDialogFragment2 receives the binding, the view model and the fragment.
                dialogEvent.observe(this@HomeFragment, ActionDialogFragment2(this@binding, this, this@HomeFragment))
                adRequestEvent.observe(this@HomeFragment, AdSourceRequest(this@HomeFragment))
            }
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
    var progress = 0.0
}
