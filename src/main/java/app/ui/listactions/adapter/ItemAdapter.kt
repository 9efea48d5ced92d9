/*
 * Binds ContentItem entries into a RecyclerView, inflating one layout per row and loading each
 * item's description value as an image through Glide, center-cropped with rounded corners.
 */
package app.ui.listactions.adapter

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lifecycle.util.AppContextHolder
import app.ui.mvvm.BaseBindingAdapter
import app.feature.sheet.databinding.ItemContentBinding
import app.storage.config.ContentItem
import app.text.display.metrics.TextAppender
import com.android.mainapp.core.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ItemAdapter : BaseBindingAdapter<ContentItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The row is not attached here; RecyclerView attaches it itself.
        val view = inflater.inflate(R.layout.be, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Holds one row; the binding from BindingViewHolder is cast to ItemContentBinding to reach its
     * image view.
     */
    inner class ItemViewHolder(itemView: View) : BindingViewHolder<ContentItem, ViewDataBinding>(itemView) {
        /**
         * Corner radius is density times 8 plus 0.5, truncated to Int, so density 2.0 gives 16
         * pixels; thumbnail(0.5f) shows a half-size version first.
         */
        override fun bindData(data: ContentItem) {
            val item = data as ContentItem

            // 8dp 转像素
            (RequestOptions().transform(CenterCrop(), RoundedCorners((TextAppender.getDisplayMetrics(byteArrayOf(), 202, AppContextHolder.component.context.resources).density * 8.0f + 0.5f).toInt())) as RequestOptions).let { options ->
                Glide.with((binding as ItemContentBinding).image).asDrawable().apply(options).load(item.description).thumbnail(0.5f).into((binding as ItemContentBinding).image)
            }
        }
    }
}
