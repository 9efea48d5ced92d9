/*
 * Shows a list of ad entries whose ids come from the AnimationViewModel shared with the host
 * activity. initData looks up each id in the MessageNotifier singleton and wraps every controller
 * it finds in an AdTypeItem. It then hands these items to a lazily built MultiTypeAdapter, which
 * sends each AdTypeItem to a CountdownAdapter or a ListCardAdapter, with ClassSelectorLambda
 * choosing between them. If there are no items and the app is not in the foreground, it shows an
 * empty view, places a child fragment and reports an analytics event.
 */
package app.ui.list.action

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdController
import app.ads.AnimationState
import app.analytics.sink.ReportProxy
import app.animation.AnimationViewModel
import app.animation.AnimationViewModelFactory
import app.cache2.AppManager
import app.core.util.FragmentSwitcher
import app.countdown.ui.ClassSelectorLambda
import app.countdown.ui.ClickHandler
import app.countdown.ui.FragmentItemClickListener
import app.nav.tabs.FragmentController
import app.ui.ad.state.AdTypeItem
import app.ui.adapter2.CountdownAdapter
import app.ui.adapter2.ListCardAdapter
import app.ui.binding3.ItemListBinding
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import ads.nativead.binding.ClickableBannerViewHolder
import ads.nativead.binding.IconBannerViewHolder
import ads.nativead.binding.NativeAdLayout
import com.android.client.app.R
import com.xc.tqh.StringDecoder
import core.strings.ByteStringDecoder
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter

class ItemListFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    @JvmField
    val adapterLazy = lazy<ItemAdapter> {
        var status = DEFAULT_POSITION
        // The cast relies on getViewModel returning an AnimationViewModel and fails for any other
        // type.
        val loadConfig = mModel as AnimationViewModel
        val bindClick = AdapterFactory.AuxiliaryRegistryEntry
        val defaultClick = SelectionFlagSetter
        ItemAdapter().also { multiTypeAdapter ->
            val isClickAble = loadConfig.options.eventName
            // Two binders are registered for the one AdTypeItem class, and bindTo decides which
            // binder draws each item.
            multiTypeAdapter.register(AdTypeItem::class).attach(
                CountdownAdapter(this).also { bindWindowClick ->
                    bindClick(bindWindowClick)
                    bindWindowClick.itemClickListener =
                        FragmentItemClickListener(
                            bindWindowClick,
                            isClickAble,
                            this,
                            loadConfig
                        )
                },
                ListCardAdapter().also { basicFragmentAdapter ->
                    defaultClick(basicFragmentAdapter)
                    basicFragmentAdapter.itemClickListener =
                        ClickHandler(
                            basicFragmentAdapter,
                            isClickAble,
                            this,
                            loadConfig
                        )
                }
            ).bindTo(ClassSelectorLambda)
        }
    }

    override fun getViewModel(): BaseViewModel {
        // Scoping to requireActivity makes the fragment share the model instance with its
        // activity.
        return ViewModelProvider(
            requireActivity(),
            AnimationViewModelFactory()
        )[AnimationViewModel::class.java]
    }

    override fun initData() {
        val items = ArrayList<Any>()
        var ids = (mModel as AnimationViewModel).request.ids
        var nativeControllerList: ArrayList<AdController>? = null
        // A null or empty id list leaves nativeControllerList null, so no items are built.
        if (!(ids.isNullOrEmpty())) {
            nativeControllerList = ArrayList()
            ids!!.forEach { id ->
                val notifier: AnimationState.MessageNotifier =
                    AnimationState.MessageNotifier.instance
                val controller: AdController? = notifier.getItem(id)
                // Ids with no controller are skipped, so the list can be shorter than ids.
                if (controller != null) {
                    nativeControllerList.add(controller)
                }
            }
        }
        if (!(nativeControllerList.isNullOrEmpty())) {
            // The first controller gets tag 0 and every later one gets tag 1. For example,
            // controllers a, b and c give AdTypeItem(0,a), AdTypeItem(1,b) and AdTypeItem(1,c).
            nativeControllerList.forEachIndexed { index, item ->
                if (index == 0) {
                    items.add(AdTypeItem(0, item))
                    return@forEachIndexed
                }
                items.add(AdTypeItem(1, item))
            }
        }
        // True when at least one item exists, and it drives whether the recycler is visible.
        var isEmpty = items.isNotEmpty()
        var showEmpty = false
        // The empty state shows only when there are no items and the app is in the background.
        // With no items in the foreground, both views are hidden.
        if (!(AppManager.isAppInForeground) && !isEmpty) {
            showEmpty = true
        }
        (mBinding as ItemListBinding).apply {
            emptyView.visibility = if (showEmpty) View.VISIBLE else View.GONE
            recyclerView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            if (showEmpty) {
                val fg =
                    FragmentController.FragmentFactory.instance.getFragment(0, StringDecoder.decode(byteArrayOf(), 241))
                // The child fragment is shown and the event reported only when the factory returns
                // a fragment.
                if (fg != null) {
                    FragmentSwitcher.showFragment(
                        childFragmentManager,
                        fg,
                        R.id.vx,
                        StringDecoder.decode(byteArrayOf(), 212)
                    )
                    val model = (mModel as AnimationViewModel).loader.menuItem
                    val hashMap: HashMap<String, String> = HashMap()
                    hashMap[StringDecoder.decode(byteArrayOf(), 230)] = StringDecoder.decode(byteArrayOf(), 167)
                    // The event parameters carry the menu item's subtitle.
                    hashMap[ByteStringDecoder.decode(byteArrayOf(), 37)] =model.subtitle
                    hashMap[ByteStringDecoder.decode(byteArrayOf(), 95)] =StringDecoder.decode(byteArrayOf(), 74)
                    val eventName: String =ByteStringDecoder.decode(byteArrayOf(), 176)
                    ReportProxy.getInstance().reportEvent(eventName, hashMap)
                }
            }
        }
        when (if (nativeControllerList == null) 0 else nativeControllerList.size) {
            0 -> ClickableBannerViewHolder(ItemListCallback(this))
            1 -> NativeAdLayout()
            else -> IconBannerViewHolder()
        }

        // The adapter is attached only once. Later calls only replace its items.
        if ((mBinding as ItemListBinding).recyclerView.adapter == null) {
            (mBinding as ItemListBinding).recyclerView.adapter = itemAdapter
        }
        itemAdapter.setItems(items)
        // Redraws the whole list with no per-item diffing.
        itemAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        (mBinding as ItemListBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun getLayoutId(): Int {
        return R.layout.by1
    }

    /**
     * Reads go through adapterLazy, so the adapter and its binders are created on first use.
     */
    val itemAdapter: ItemAdapter by adapterLazy

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
