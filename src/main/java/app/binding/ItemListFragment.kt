package app.binding

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.lifecycle.util.AppContextHolder as AppGlobals
import app.drawable.shape.SizedRectDrawable as SpaceDrawable
import app.binding.databinding.ItemListFragmentBinding
import app.media.scan.RecordViewModel
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.recycle.entity.RecycledItem
import app.runtime.reflect.MetricsReader
import app.security.text.TextDecoder
import app.state.SelectionStore
import app.ui.list.adapter.ItemListAdapter
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import com.android.storage.app.R
import com.xc.strings.StringDecoder

class ItemListFragment : BaseBindingFragment<ItemListFragmentBinding, BaseViewModel>() {
    internal var isLoaded = false
    lateinit var categoryKey: String

    internal var adapter: ItemAdapter = ItemAdapter()

    internal val items = mutableListOf<RecycledItem>()
    internal val selectedItems = arrayListOf<RecycledItem>()

    companion object {
        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 3)
        }

        fun newInstance(categoryKey: String): ItemListFragment {
            return ItemListFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode(byteArrayOf(), 148), categoryKey)
                    }
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_item_list
    }

    override fun getViewModel(): BaseViewModel {
        return activityViewModels<RecordViewModel>().value
    }

    override fun initData() {
        arguments?.let {
            categoryKey = it.getString(StringDecoder.decode(byteArrayOf(), 66), "")
            val title: String = if (categoryKey.startsWith(TextDecoder.decode(byteArrayOf(), 167))) {
                this@ItemListFragment.getString(R.string.title_prefixed_category)
            } else {
                this@ItemListFragment.getString(R.string.title_other_category)
            }
            (mBinding as ItemListFragmentBinding).apply {
                this.titleView.text = title
                this.subtitleView.text = title
            }

        }
        (mModel as RecordViewModel).itemsOfKind(categoryKey)
            .observe(requireActivity(), ListUpdateObserver(this))

        SelectionStore.getInstance().selected.observe(this, SelectionCountObserver(this))
    }

    override fun initView() {
        adapter.register(RecycledItem::class,
            ItemListAdapter().apply {
                this.itemClickListener = ItemClickNavigator(this@ItemListFragment)
                this.listener = ItemCheckListener()
            }
        )
        val layoutManager = GridLayoutManager(requireActivity(), 3)
        (mBinding as ItemListFragmentBinding).apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(
                DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL).apply {
                    val resources = AppGlobals.component.getContext().resources
                    val size = (MetricsReader.read(byteArrayOf(), 202, resources).density * 8.0f + 0.5f).toInt()
                    setDrawable(SpaceDrawable(size))
                }
            )
            recyclerView.adapter = adapter
            actionButton.setOnClickListener(ToggleBackgroundClickListener(this@ItemListFragment))
        }
    }
}
