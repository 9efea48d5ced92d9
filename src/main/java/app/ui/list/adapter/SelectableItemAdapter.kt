/*
 * Binds content items into grid cells. Each holder inflates item_content_grid, loads the item's
 * description as a bitmap thumbnail and shows or hides an indicator based on the item's coverUrl.
 * A throttled click listener, set once per holder, looks up the item in the adapter's list at the
 * holder's current layout position when the click happens.
 */
package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as ImageLoader
import app.ads.splash.setThrottledClickListener
import app.ui.list.binding.GridItemHolder
import app.storage.config.ContentItem
import app.ui.mvvm.BaseBindingAdapter
import com.android.app.main.R
import com.xc.text.StringDecoder

/**
 * Shows content items as thumbnails. The indicator is visible only for items
 * whose [ContentItem.coverUrl] matches a fixed value.
 */
class SelectableItemAdapter : BaseBindingAdapter<ContentItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing false lets the parent supply layout params while RecyclerView attaches the view
        // itself.
        val view = inflater.inflate(R.layout.item_content_grid, parent, false)
        return SelectableItemViewHolder(view)
    }

    inner class SelectableItemViewHolder(view: View) :
        BindingViewHolder<ContentItem, GridItemHolder>(view) {

        // Clicks on the whole item are throttled and reported to the listener
        init {
            view.setThrottledClickListener { view ->
                itemClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    adapter.items[layoutPosition] as ContentItem
                )
            }
        }

        override fun bindData(data: ContentItem) {
            val item = data as ContentItem
            // thumbnail(0.33f) first shows a copy at a third of the target size, so a 300px cell
            // gets a 99px preview.
            ImageLoader.with(binding.image)
                .asBitmap()
                .load(item.description)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.image)

            // Both branches set visibility, because recycled holders would otherwise keep the
            // previous item's indicator state.
            if (item.coverUrl == StringDecoder.decode(byteArrayOf(), 210)) {
                binding.indicator.visibility = View.VISIBLE
            } else {
                binding.indicator.visibility = View.GONE
            }
        }
    }
}
