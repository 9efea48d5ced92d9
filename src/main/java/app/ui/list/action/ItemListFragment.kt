/*
 * Shows a short random selection of the activity's gallery items in a RecyclerView, along with a
 * banner ad slot. The adapter is created lazily and reused, and the model comes from the activity
 * scope. initData fills the list and hides the header when nothing is shown. It then registers a
 * banner ad whose events AdListener turns into changes to the ad container's visibility.
 */
package app.ui.list.action

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdController
import ads.nativead.binding.ClickableBannerViewHolder
import ads.nativead.binding.IconBannerViewHolder
import ads.nativead.binding.NativeAdLayout
import ads.nativead.adapter.NativeAdAdapter
import app.common.text.TextDecoder
import app.feature.gallery.GalleryItemList
import app.promo.list.item.Item
import app.session.store.ViewHost
import app.ui.adapter2.AdItemBinder
import app.ui.adapter2.ItemAdapter
import app.ui.binding3.FragmentBinding
import app.ui.mvvm.BaseBindingFragment
import app.ui.ad.banner.BannerAdView
import app.ui.config.AdConfig
import com.android.app.main.R

class ItemListFragment : BaseBindingFragment<FragmentBinding, GalleryItemList>() {

    /**
     * Built on first access; requireActivity throws if that happens while the fragment is
     * detached.
     */
    private val adapterLazy = lazy {
        ItemAdapter().apply {
            register(AdController::class, AdItemBinder().apply {
                onItemClickListener = AdViewModel(this@ItemListFragment)
            })
            register(Item::class, NativeAdAdapter(requireActivity(), NativeAdItemAction))
        }
    }

    fun getItemAdapter(): ItemAdapter {
        return adapterLazy.value
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_item_list
    }

    override fun getViewModel(): GalleryItemList {
        // Scoped to the activity, so this fragment shares one GalleryItemList instance with the
        // activity and its other fragments.
        return ViewModelProvider(requireActivity())[GalleryItemList::class.java]
    }

    override fun initData() {
        // Random pick of at most four items: ten items give four, two give both, and none gives an
        // empty list.
        val list = mModel!!.items.shuffled().take(4)
        val adapterList = mutableListOf<Any>().apply {
            if (list.isNotEmpty()) {
                addAll(list)
            }
        }
        when (list.size) {
            0 -> ClickableBannerViewHolder {
                activity?.onBackPressed()
            }

            1 -> IconBannerViewHolder()

            else -> NativeAdLayout()
        }

        mBinding!!.let { binding ->
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = getItemAdapter()
            }
            getItemAdapter().setItems(adapterList)
            if (list.isEmpty()) {
                binding.headerView.visibility = View.GONE
            }
            getItemAdapter().notifyDataSetChanged()
            ViewHost.shared().create(
                TextDecoder.decode(byteArrayOf(), 238),
                BannerAdView(binding.adContainer),
                this@ItemListFragment,
                AdConfig(),
                listener = AdListener(this@ItemListFragment)
            )
        }
    }

    override fun initView() {
        mBinding!!.let { binding ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

}
