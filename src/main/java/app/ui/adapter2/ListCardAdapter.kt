/*
 * Shows AdTypeItem cards in a RecyclerView, each inflated from R.layout.nh9 and viewed through
 * CardItemBinding. CardHolder reads the model nested in each item and fills the image, title,
 * subtitle and description. Throttled clicks on the whole card or its title pass the view,
 * position and item to the adapter's itemClickListener.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.feed.callback.DimenUtils
import app.ui.ad.state.AdTypeItem
import app.ui.binding3.CardItemBinding
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R

class ListCardAdapter() : BaseBindingAdapter<AdTypeItem>() {

    @JvmField
    var enabled = true

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.nh9, parent, false)
        return CardHolder(binding)
    }

    inner class CardHolder(itemView: View) : BindingViewHolder<AdTypeItem, ViewDataBinding>(itemView) {

        override fun bindData(item: AdTypeItem) {
            val data = item as AdTypeItem
            val binding = binding as CardItemBinding
            // The item wraps its model in data; the image comes from the model's drawableRes and
            // all three texts come from its adConfig.
            val model = data.data

            DimenUtils.setImageResource(binding.image, model.drawableRes)
            binding.title.text = model.adConfig.title
            binding.subtitle.text = model.adConfig.subtitle
            binding.description.text = model.adConfig.description
        }

        /**
         * The listeners are set once per holder, not per bind, so a recycled holder keeps them;
         * they look the item up by layoutPosition at click time and do nothing when no listener is
         * set.
         */
        init {
            // Both the whole row and its title report the clicked item to the adapter's listener
            itemView.setThrottledClickListener { v ->
                itemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as AdTypeItem)
            }
            (binding as CardItemBinding).title.setThrottledClickListener { v ->
                itemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as AdTypeItem)
            }
        }
    }
}
