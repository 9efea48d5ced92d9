/*
 * Binds PathRule items into list rows, each showing a rounded cover picture loaded by Glide, a
 * title and an optional badge. The ViewHolder registers its click handler once, when it is
 * created. bindData then sets every view from the item each time the row is bound or reused.
 */
package app.ui.list.adapter

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.binding.views.FragmentHost
import app.storage.config.PathRule
import app.system.DensityUtil
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ImageItemBinder : BaseBindingAdapter<PathRule>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.opj, parent, false))
    }

    inner class ViewHolder(itemView: View) : BindingViewHolder<PathRule, ViewDataBinding>(itemView) {

        init {
            // layoutPosition is read when the click happens, not when the holder is created. The
            // reported position and item therefore match the row's current place in the list.
            itemView.setThrottledClickListener {
                itemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as PathRule
                )
            }
        }

        override fun bindData(item: PathRule) {
            item as PathRule
            // Corners are rounded by 8 dp, and the loaded image is sized to 300 by 300 dp. Both
            // values are converted to pixels for the device density.
            val transformation = RoundedCorners(DensityUtil.dpToPx(8f))
            val requestOptions = RequestOptions()
                .transform(transformation) as RequestOptions
            val requestOptions2 = requestOptions.override(
                DensityUtil.dpToPx(300f),
                DensityUtil.dpToPx(300f)
            ) as RequestOptions

            // A null or empty parent shows the empty view and hides the cover. Otherwise the cover
            // loads from parent, using the same drawable as both placeholder and error image.
            if (item.parent.isNullOrEmpty()) {
                (binding as FragmentHost).emptyView.visibility = View.VISIBLE
                (binding as FragmentHost).coverContainer.visibility = View.GONE
            } else {
                (binding as FragmentHost).emptyView.visibility = View.GONE
                (binding as FragmentHost).coverContainer.visibility = View.VISIBLE

                ((Glide.with(
                    (binding as FragmentHost).coverImage
                ).asDrawable().load(
                    item.parent!!
                ).apply(requestOptions2)
                    .placeholder(R.drawable.tq1) as RequestBuilder<*>)
                    .error(R.drawable.tq1) as RequestBuilder<*>)
                    .into((binding as FragmentHost).coverImage)
            }
            (binding as FragmentHost).titleView.text = item.label

            // Both branches set visibility explicitly, so a reused row never keeps the badge state
            // of its previous item.
            if (!item.startsWithPrefix()) {
                (binding as FragmentHost).badgeIcon.visibility = View.GONE
            } else {
                (binding as FragmentHost).badgeIcon.visibility = View.VISIBLE
            }
        }
    }
}
