/*
 * Handles the home playlist result: a failed result closes the activity, while a successful one
 * splits the first three page configs between a header and a list. The first entry fills the title
 * and cover views and passes the header views to its callback. The rest go to the fragment's
 * adapter, so its binding and adapter must exist before a result arrives.
 */
package app.ui.home

import android.view.View
import androidx.lifecycle.Observer
import app.ad.provider.PageConfig
import app.ad.provider.ViewBundle
import app.databinding2.HomeBinding
import app.feed.model.Result2
import com.bumptech.glide.Glide as ImageLoader
import com.xc.text.StringDecoder
import java.util.LinkedList
import java.util.Objects

class PlaylistObserver(val fragment: HomeFragment) : Observer<Result2?> {
    override fun onChanged(integerObjectResult: Result2?) {
        // A null result throws here, and a failed one ends the host activity.
        if (!integerObjectResult!!.isSuccess) {
            fragment.requireActivity().finish()
        } else {
            val results: MutableList<PageConfig>? =
                integerObjectResult.payload as MutableList<PageConfig>?
            Objects.requireNonNull(fragment)
            if (results != null) {
                val linkedList: LinkedList<PageConfig> = LinkedList<PageConfig>()
                for (i in results.indices) {
                    val itemListEntity: PageConfig = results.get(i)
                    // Only indices 0 to 2 are kept, so five results give three entries and two
                    // results give two.
                    if (i < 3) {
                        linkedList.add(itemListEntity)
                    }
                }
                // The first of the top three entries goes to the header, the others to the list
                fragment.item = linkedList.pollFirst()
                (fragment.mBinding as HomeBinding).titleView.setText(
                    fragment.item.name ?: StringDecoder.decode(byteArrayOf(), 220)
                )
                // A null title list loads null into the cover, but a non-null one must hold at
                // least one entry.
                val tags: List<String>? = fragment.item.title
                ImageLoader.with((fragment.mBinding as HomeBinding).coverView)
                    .load(tags?.get(0))
                    .into((fragment.mBinding as HomeBinding).coverView)
                val targetViews = arrayListOf<View?>(
                    (fragment.mBinding as HomeBinding).coverView,
                    (fragment.mBinding as HomeBinding).iconView,
                    (fragment.mBinding as HomeBinding).titleView
                )
                // The callback gets the cover as the main view, all three header views as targets,
                // and an empty list.
                val callback = fragment.item.callback
                if (callback != null) {
                    val viewBundle =
                        ViewBundle((fragment.mBinding as HomeBinding).coverView, targetViews, mutableListOf<View?>())
                    callback.accept(viewBundle)
                }

                // After pollFirst removed the header entry, the adapter holds at most two entries.
                fragment.adapter.setItems(linkedList)
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
