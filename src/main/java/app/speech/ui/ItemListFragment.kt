/*
 * Shows a two-column grid of wallpaper choices inside a fragment whose view model is the
 * activity-scoped HomeViewModel. The lazily built adapter maps each WallpaperItem to a
 * WallpaperAdapter cell. initView attaches that adapter to the binding's RecyclerView, and
 * initData fills it with five fixed items. initObserver passes mappedItems updates to
 * ListItemsObserver.
 */
package app.speech.ui

import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import app.home.viewmodel.HomeViewModel
import app.module.speech.databinding.ItemListBinding
import app.util.strings.codec.ByteStrings
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import com.android.weather.app.R
import com.xc.tqh.StringDecoder

/**
 * 选择页
 */
internal class ItemListFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Created on first access, so initView and initData share this one instance, whichever of them
     * runs first.
     */
    val adapter : ItemAdapter  by lazy {
        ItemAdapter().apply {
            register(WallpaperItem::class.java, WallpaperAdapter(R.layout.item_wallpaper))
        }

    }

    /**
     * Scoping to requireActivity lets every fragment in the same activity share one HomeViewModel;
     * it throws if the fragment is not attached.
     */
    override fun getViewModel(): BaseViewModel {
        // 初始化ViewModel 使用activity级别的
        return ViewModelProvider(requireActivity()).get(
            HomeViewModel::class.java
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.item_list
    }

    /**
     * The cast assumes the item_list layout produces an ItemListBinding, and the span count of 2
     * gives two columns.
     */
    override fun initView() {
        (mBinding as ItemListBinding).recyclerView.layoutManager = GridLayoutManager(context, 2)
        (mBinding as ItemListBinding).recyclerView.adapter = adapter
    }

    override fun initObserver() {
        super.initObserver()
         (mModel as HomeViewModel).apply {
            // Bound to this fragment's lifecycle, so updates stop when the fragment is destroyed.
            mappedItems.observe(this@ItemListFragment, ListItemsObserver(this@ItemListFragment))
         }

    }

    override fun initData() {
        // Display follows insertion order, not the id, so the item with id 3 appears third and id
        // 2 appears fourth.
        val list : ArrayList<WallpaperItem> = ArrayList()
        list.add( WallpaperItem(0, ByteStrings.decode(byteArrayOf(), 134), R.drawable.wallpaper_type_0, StringDecoder.decode(byteArrayOf(), 99)))
        list.add(WallpaperItem(1, ByteStrings.decode(byteArrayOf(), 158), R.drawable.wallpaper_type_1, ByteStrings.decode(byteArrayOf(), 156) ))
        list.add(WallpaperItem(3, StringDecoder.decode(byteArrayOf(), 40), R.drawable.wallpaper_type_3, ByteStrings.decode(byteArrayOf(), 99) ))
        list.add(WallpaperItem(2, StringDecoder.decode(byteArrayOf(), 157), R.drawable.wallpaper_type_2, ByteStrings.decode(byteArrayOf(), 254) ))
        list.add(WallpaperItem(4, StringDecoder.decode(byteArrayOf(), 135), R.drawable.wallpaper_type_4, StringDecoder.decode(byteArrayOf(), 53) ))

        // The whole list is replaced with no diffing, so a full notifyDataSetChanged is needed to
        // redraw every cell.
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
