/*
 * Binds AdController items into rows inflated from one layout, filling an image and three text
 * fields from each item's drawable and ad configuration. Each holder sets up click handling once,
 * when it is created, and reports the clicked view, its position and the item to the adapter's
 * optional click listener.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdController
import app.ads.splash.setThrottledClickListener
import app.feed.callback.DimenUtils
import app.ui.binding3.ItemBinding
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R

class ItemAdapter() : BaseBindingAdapter<AdController>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(R.layout.pnu,
            parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<AdController, ViewDataBinding>(view) {

        init {
            view.setThrottledClickListener {
                // The item is looked up by layoutPosition at click time rather than captured at
                // bind time, so a recycled holder reports the item it currently shows.
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition])
            }
            val binding = binding as ItemBinding
            // Taps on the title are reported the same way as taps on the row.
            binding.title.setThrottledClickListener {
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition])
            }
        }

        override fun bindData(item: AdController) {
            val binding = binding as ItemBinding
            DimenUtils.bindImage(binding.image, item.drawableRes)
            binding.title.text = item.adConfig.title
            binding.subtitle.text = item.adConfig.subtitle
            binding.description.text = item.adConfig.description
        }
    }
}
