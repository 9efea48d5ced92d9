package app.ui.adapter2

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.menu.model.ToggleState
import app.packageinfo.FileUtils
import app.ui.binding3.ClickableItemBinding
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R

class ClickableItemAdapter : BaseBindingAdapter<ToggleState>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ClickableItemViewHolder(inflater.inflate(R.layout.t18, parent, false))
    }

    inner class ClickableItemViewHolder(view: View) : BindingViewHolder<ToggleState, ViewDataBinding>(view), View.OnClickListener {
        init {
            (binding as ClickableItemBinding).actionButton.setThrottledClickListener(this)
        }
        override fun bindData(item: ToggleState) {
            item as ToggleState
            (binding as ClickableItemBinding).setItem(item)
            (binding as ClickableItemBinding).iconView.setImageDrawable(item.target.icon)
            (binding as ClickableItemBinding).nameText.text=item.target.title
            if (item.target.subtitle.isNotEmpty()) {
                (binding as ClickableItemBinding).badgeText.run {
                    isVisible = true
                    text = ""
                }

            } else
                (binding as ClickableItemBinding).badgeText.isVisible = false


            (binding as ClickableItemBinding).sizeText.text =
                FileUtils.formatSize(item.target.id)
        }

        override fun onClick(v: View) {
            itemClickListener?.onItemClick(
                v,
                layoutPosition,adapter.items[layoutPosition] as ToggleState
            )
        }

    }
}
