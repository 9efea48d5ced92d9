package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.text.codec.internal.ByteStrings
import com.bumptech.glide.Glide as ImageLoader
import app.ads.splash.setThrottledClickListener
import app.ui.list.binding.ItemHolder
import app.storage.config.ContentItem
import app.ui.mvvm.BaseBindingAdapter
import com.android.app.main.R

/**
 * Shows content items as thumbnails with an indicator that is visible only for
 * items whose [ContentItem.coverUrl] matches a fixed value.
 */
class OverlayAdapter : BaseBindingAdapter<ContentItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_content_thumbnail, parent, false)
        return OverlayViewHolder(view)
    }

    inner class OverlayViewHolder(view: View) :
        BindingViewHolder<ContentItem, ItemHolder>(view) {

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

        /**
         * Loads the thumbnail and toggles the indicator.
         */
        override fun bindData(data: ContentItem) {
            val item = data as ContentItem
            ImageLoader.with(binding.image)
                .load(item.description)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.image)

            if (item.coverUrl == ByteStrings.decode(byteArrayOf(), 53)) {
                binding.indicator.visibility = View.VISIBLE
            } else {
                binding.indicator.visibility = View.GONE
            }
        }
    }
}
