package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.text.codec.internal.ByteStrings
import com.bumptech.glide.Glide as ImageLoader
import app.ui.list.binding.ItemHolder
import app.recycle.entity.RecycledItem
import app.ui.mvvm.BaseBindingAdapter
import com.android.app.main.R

/**
 * Shows recycled items as thumbnails. Only items of one MIME type get a
 * visible, clickable indicator.
 */
class BadgeAdapter : BaseBindingAdapter<RecycledItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_content_thumbnail, parent, false)
        return BadgeViewHolder(view)
    }

    inner class BadgeViewHolder(view: View) : BindingViewHolder<RecycledItem, ItemHolder>(view) {

        /**
         * Loads the thumbnail and shows the indicator, which reports clicks to
         * the listener, only for the matching MIME type.
         */
        override fun bindData(data: RecycledItem) {
            val item = data as RecycledItem

            ImageLoader.with(binding.image)
                .load(item.originalPath)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.image)

            if (item.mimeType == ByteStrings.decode(byteArrayOf(), 129)) {
                binding.indicator.visibility = View.VISIBLE
                binding.indicator.setOnClickListener {
                    itemClickListener?.onItemClick(
                        it,
                        layoutPosition,
                        adapter.items[layoutPosition] as RecycledItem
                    )
                }
            } else {
                binding.indicator.visibility = View.GONE
            }
        }
    }
}
