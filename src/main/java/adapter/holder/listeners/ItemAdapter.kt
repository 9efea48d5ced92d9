/*
 * Binds address items into list rows. A row whose item has a full address shows a title and
 * subtitle and starts two repository queries keyed by the item's adcode; their results arrive on
 * the main thread at handlers built with this holder. A row without an address shows a placeholder
 * title and drawable and hides the subtitle. Taps go through a throttled listener to the adapter's
 * item click listener, and long presses to a listener given both the holder and the adapter.
 */
package adapter.holder.listeners

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.cache.refresh.QueryRepository
import app.databinding.content.CameraBinding
import app.feed.callback.DimenUtils
import app.log.Log2
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import common.text.codec.TextDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class ItemAdapter : BaseBindingAdapter<ItemWrapper>() {
    inner class ItemViewHolder(itemView: View) : BindingViewHolder<ItemWrapper, ViewDataBinding>(itemView) {
        override fun bindData(data: ItemWrapper) {
            val item = data as ItemWrapper
            Log2.logVerbose(TextDecoder.decode(byteArrayOf(), 119) + item)
            val viewBinding = binding as CameraBinding
            if (item.item.fullAddress.isNotEmpty()) {
                viewBinding.title.text = item.item.fullAddress
                // Prefers the formatted address: with fullAddress "A St" and formattedAddress "A
                // St, B", the title ends as "A St, B"; an empty formattedAddress falls back to
                // fullAddress.
                if (item.item.formattedAddress.isNotEmpty()) {
                    viewBinding.title.text = item.item.formattedAddress
                } else {
                    viewBinding.title.text = item.item.fullAddress
                }
                // Padding is set on every bind in both branches, because a recycled row may still
                // carry the other branch's padding.
                val padding = DimenUtils.dimenPx(viewBinding.icon.context, 0)
                viewBinding.icon.setPadding(padding, padding, padding, padding)
                Log2.logVerbose(
                    StringDecoder.decode(
                        byteArrayOf(),
                        158
                    ) + item.item.latitude + TextDecoder.decode(
                        byteArrayOf(),
                        22
                    ) + item.item.longitude
                )
                val repository = QueryRepository
                // Results are moved to the main thread before the handlers receive them, since
                // views may only be touched there.
                val subscribeBy1 = repository.fetchByName(item.item.adcode).observeOn(AndroidSchedulers.mainThread())
                subscribeBy1.subscribeBy(onNext = ConstantRegistry(this));
                val subscribeBy2 = repository.fetchByTag(item.item.adcode).observeOn(AndroidSchedulers.mainThread())
                subscribeBy2.subscribeBy(onNext = AdRequest(this));
                viewBinding.subtitle.visibility = View.VISIBLE
            } else {
                viewBinding.title.text = StringDecoder.decode(byteArrayOf(), 59)
                viewBinding.subtitle.visibility = View.GONE
                val padding2 = DimenUtils.dimenPx(viewBinding.icon.context, 5)
                viewBinding.icon.setPadding(padding2, padding2, padding2, padding2)
                val drawable = ContextCompat.getDrawable(viewBinding.icon.context, R.drawable.ph2)
                // The !! throws if the drawable cannot be loaded from the icon's context.
                viewBinding.icon.setImageDrawable(drawable!!)
            }
            val root = viewBinding.root
            root.setOnLongClickListener(HolderLongClickListener(this, this@ItemAdapter))
        }

        init {
            (binding as CameraBinding).root.setThrottledClickListener {
                val listener = itemClickListener
                if (listener != null) {
                    // layoutPosition is read when the tap happens, so the item looked up matches
                    // where the row sits now, not where it sat when the holder was created.
                    val anchor = layoutPosition
                    listener.onItemClick(it, anchor, this@ItemAdapter.adapter.items[anchor] as ItemWrapper)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.b5k, parent, false)
        val holder = ItemViewHolder(view)
        return holder
    }
}
