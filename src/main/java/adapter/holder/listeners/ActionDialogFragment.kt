/*
 * A list adapter whose rows inflate one layout and show an AdViewModel's title, or an empty state
 * when the item's subtitle is empty. Each row's holder forwards throttled taps and long presses to
 * the adapter, passing the row position and the item found at that position.
 */
package adapter.holder.listeners

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.databinding.content.FeedbackHostBinding
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder

class ActionDialogFragment : BaseBindingAdapter<AdViewModel>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.td7, parent, false)
        return FeedbackHostAction(view)
    }


    inner class FeedbackHostAction(view: View) :
        BindingViewHolder<AdViewModel, ViewDataBinding>(view) {
        init {
            // The position is read when the click happens, so the item looked up matches the row's
            // current place in the list rather than where it was when the holder was created.
            view.setThrottledClickListener {
                listener?.onItemClick(
                    it,
                    layoutPosition,
                    this@ActionDialogFragment.adapter.items[layoutPosition] as AdViewModel
                )
            }
            // Long presses go to an AdapterLongClickListener that is given both this adapter and
            // this holder.
            view.setOnLongClickListener(
                AdapterLongClickListener(
                    this@ActionDialogFragment,
                    this
                )
            )
        }

        override fun bindData(item: AdViewModel) {
            val bean = item as AdViewModel
            // An empty subtitle selects the empty state: a string from StringDecoder becomes the
            // title, the content group is hidden and the empty group is shown.
            if (bean.item.subtitle.isEmpty()) {
                (binding as FeedbackHostBinding).title.text = StringDecoder.decode(byteArrayOf(), 234)
                (binding as FeedbackHostBinding).contentGroup.visibility = View.GONE
                (binding as FeedbackHostBinding).emptyGroup.visibility = View.VISIBLE
            } else {
                // With a subtitle present, a non-empty title is shown; otherwise the subtitle is
                // used as the title. For example, title "" with subtitle "Rain" shows "Rain".
                if (bean.item.title.isNotEmpty()) {
                    (binding as FeedbackHostBinding).title.text = bean.item.title
                } else {
                    (binding as FeedbackHostBinding).title.text = bean.item.subtitle
                }
                (binding as FeedbackHostBinding).contentGroup.visibility = View.VISIBLE
                (binding as FeedbackHostBinding).emptyGroup.visibility = View.GONE
            }
        }
    }
}
