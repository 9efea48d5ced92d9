/*
 * Shows the districts for one region in a three-column grid. initData reads the selected region
 * from ArgumentStore, asks the activity-scoped SearchViewModel to load its results, and fills the
 * title. ListUpdateObserver then pushes each results update into the adapter. Each row click goes
 * to ItemClickHandler, which is given this fragment.
 */
package app.feature.pages.handlers

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.content.FragmentListBinding
import app.geo.geocode.region.DistrictInfo
import app.lifecycle.store.ArgumentStore
import app.list.adapter.ItemAdapter
import app.log.Log2
import app.text.codec.TextDecoder
import app.ui.mvvm.BaseBindingFragment
import app.ui.viewmodel.SearchViewModel
import app.widget.statusbar.StatusBarHelper
import com.android.client.R
import com.xc.tqh.StringDecoder

class ListFragment : BaseBindingFragment<FragmentListBinding, SearchViewModel>() {
    private var selectedItem: DistrictInfo? =
        null
    private val adapterLazy = lazy {
        ItemAdapter().apply {
            // Each DistrictInfo in the list is drawn with item_district, and a click on a row is
            // handled by ItemClickHandler with this fragment.
            register(DistrictInfo::class.java, TextItemAdapter(R.layout.item_district).apply {
                setOnItemClickListener(ItemClickHandler(this@ListFragment))
            })
        }
    }

    val adapter: ItemAdapter by adapterLazy

    companion object {
        const val DEFAULT_INDEX = 0
        private val TARGET_STATE = StringDecoder.decode(byteArrayOf(), 126)

    }

    override fun initData() {
        val argument =
            ArgumentStore.getInstance().get(TextDecoder.decode(byteArrayOf(), 73))
        // If the stored argument is missing or of another type, selectedItem stays null, so the
        // load request and the title setup below are skipped. The results observer is still
        // attached.
        this.selectedItem = argument as? DistrictInfo
        Log2.logFormattedWarn(TextDecoder.decode(byteArrayOf(), 160), TextDecoder.decode(byteArrayOf(), 238) + selectedItem + " ")
        selectedItem?.run {
            mModel.observeResults(id)
            mBinding.titleText.text = addressName
            // Only grade 1 gets the first icon. Any other value, such as 0 or 2, falls to the
            // other icon.
            val drawableResId = when (grade) {
                1 -> R.drawable.ic_grade_one
                else -> R.drawable.ic_grade_other
            }
            val drawable = resources.getDrawable(drawableResId)
            // setCompoundDrawables uses the drawable's own bounds, so without setting them here
            // the icon would have zero size and not show.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

            mBinding.titleText.setCompoundDrawables(drawable, null, null, null)
        }
        // Attached with the fragment as lifecycle owner, so updates arrive only while the fragment
        // is active.
        mModel.results.observe(this, ListUpdateObserver(this))
    }

    override fun initView() {
        StatusBarHelper.setup(
            requireActivity(),
            true
        )

        mBinding.toolbar.setNavigationOnClickListener(FinishActivityClickListener(this))
        // Three columns: for example, seven districts fill two full rows plus one item in a third
        // row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.recyclerView.adapter = adapter

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun getViewModel(): SearchViewModel {
        // Scoping to the activity lets this fragment share one SearchViewModel instance with other
        // fragments in the same activity.
        val model: SearchViewModel =
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(
                SearchViewModel::class.java
            )
        return model
    }
}
