/*
 * Shows a list of PageConfig entries as cards. onCreateViewHolder inflates item_page into a
 * PageViewHolder. Its bindData writes the name and summary into text views, loads the first tag as
 * the icon, and passes the item's callback a bundle of the row's views.
 */
package app.feed.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ad.provider.PageConfig
import app.ad.provider.ViewBundle
import app.databinding3.web.PageItemBinding
import app.ui.imageloader.ImageLoader
import app.viewmodel.base.binding.BindingListAdapter
import com.android.app.main.R

class PageListAdapter : BindingListAdapter<PageConfig>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return PageViewHolder(
                inflater.inflate(
                        R.layout.item_page,
                        parent,
                        false
                )
        )
    }

    inner class PageViewHolder(view: View) : BindingViewHolder<PageConfig, PageItemBinding>(view) {

        /**
         * Built once per holder on first use, so every later bind passes the same bundle of title,
         * icon and summary views; the second list stays empty.
         */
        val views = lazy {
            ViewBundle(
                    view.rootView,
                    arrayListOf<View>(
                            (binding as PageItemBinding).titleView,
                            (binding as PageItemBinding).iconView,
                            (binding as PageItemBinding).summaryView
                    ),
                    arrayListOf()
            )
        }

        override fun bindData(data: PageConfig?) {
            val item = data as PageConfig
            (binding as PageItemBinding).titleView.text = item.name
            (binding as PageItemBinding).summaryView.text = item.summary
            // With tags ["a.png", "b.png"] the icon is "a.png"; null tags and an empty list both
            // fall back to an empty string.
            val icon =
                    item.tags?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
            ImageLoader.instance.loadImage((binding as PageItemBinding).iconView, icon)
            item.callback?.accept(views.value)
        }
    }
}
