package app.sale.list

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.LayoutBinder
import app.ads.splash.setThrottledClickListener
import app.data.store.ArgumentStore
import app.feed.model.MediaItem
import app.menu.model.CachedEntry
import app.feed.model.MenuSection
import app.menu.model.ToggleState
import app.sale.binder.SectionHeaderBinder
import app.sale.binder.SectionItemBinder
import app.strings.TextDecoder
import app.ui.adapter2.ClickableItemAdapter
import app.ui.mvvm.BaseBindingFragment
import app.ui.binding3.CalendarFragment
import app.ui.util.AppContextProvider
import com.android.sample.app.R
import com.xc.tqh.StringDecoder

class SaleListFragment : BaseBindingFragment<CalendarFragment, SaleListViewModel>() {

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            TextDecoder.decode(byteArrayOf(), 239)
        }
    }

    val adapter: ClickableItemAdapter by lazy {
        ClickableItemAdapter().apply {
            register(CachedEntry::class.java, SectionHeaderBinder().apply {
                onItemClick = SectionHeaderClickListener(this@SaleListFragment)
            })
            register(ToggleState::class, SectionItemBinder().apply {
                onItemClick = SectionItemClickListener(this@SaleListFragment)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_sale_list

    override fun initData() {
        getActivity()?.setTitle(getString(R.string.sale_list_title))
        val store = ArgumentStore.instance
        val cache = store.load(StringDecoder.decode(byteArrayOf(), 170)) as? MutableList<MenuSection>
        val m = getMModel() as SaleListViewModel
        m.sections.clear()
        if (cache.isNullOrEmpty()) return

        val flatList: ArrayList<MediaItem> = ArrayList<MediaItem>().apply {
            for (it in cache) {
                addAll(it.items ?: continue)
            }
        }


        flatList.groupBy { it.sortOrder!! }.forEach { (k, v) ->
            val name = when (k) {
                4 -> AppContextProvider.getContext().getString(R.string.sale_category_4)
                3 -> AppContextProvider.getContext().getString(R.string.sale_category_3)
                2 -> AppContextProvider.getContext().getString(R.string.sale_category_2)
                1 -> AppContextProvider.getContext().getString(R.string.sale_category_1)
                else -> AppContextProvider.getContext().getString(R.string.sale_category_other)
            }
            val ce = CachedEntry(name, m.sumPrices(v), false, true)
            // Each group gets a copy of its matching section that holds only the group's items
            val items = v.groupBy(MediaItem::artist).mapNotNull { (k2, v2) ->
                cache.find { it.id == k2 }?.let {
                    MenuSection(it.type, it.title, it.id, it.description, it.size,
                        ArrayList<MediaItem>().apply { addAll(it.items!!) }, 0)
                }?.apply {
                    this.items = v2 as MutableList<MediaItem>
                    size = m.sumPrices(v2)
                }
            }

            ce.items = items.map { ToggleState(true, it, ce) }
            m.sections.add(ce)
        }

        m.rebuildList()
    }


    override fun initObserver() {
        super.initObserver()
        getMModel().itemsLive.observe(viewLifecycleOwner, SectionListObserver(this))
        getMModel().totalLive.observe(viewLifecycleOwner, SelectedSizeObserver(this))
    }

    override fun getViewModel(): SaleListViewModel =
        ViewModelProvider(this, AdViewModelFactory()).get(SaleListViewModel::class.java)

    override fun initView() {
        getMBinding().recyclerView.layoutManager = LinearLayoutManager(context)
        getMBinding().button.setThrottledClickListener {
            val m = getMModel()
            val c = requireContext()
            val items = m.sections.flatMap { it.items ?: emptyList() }.filter { it.enabled }.map { it.target }
                .flatMap { it.items ?: emptyList() }
            if (items.isNotEmpty()) {
                val store = ArgumentStore.instance
                store.save(TextDecoder.decode(byteArrayOf(), 219), items)
                LayoutBinder.instance().show(c, 10)
            }
            m.loading.value = true

        }
    }

}
