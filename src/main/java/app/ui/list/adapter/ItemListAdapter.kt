/*
 * Binds RecycledItem rows for a RecyclerView: each holder inflates one layout, wires two throttled
 * click handlers, and on bind shows selection state, days since recycledTime, a thumbnail and a
 * type icon. Clicks on the row view go to itemClickListener, while clicks on the inner root layout
 * go to this adapter's listener. Selection is read from the shared SelectionStore on each bind, so
 * a row reflects selection changes only once it is rebound.
 */
package app.ui.list.adapter

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.binding.item.ItemBinding
import app.context.AppContext
import app.recycle.entity.RecycledItem
import app.state.SelectionStore
import app.text.DayCounter
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import com.bumptech.glide.Glide
import runtime.support.invoke.ViewInvoker

class ItemListAdapter : BaseBindingAdapter<RecycledItem>() {

    /**
     * Receives clicks on the inner root layout; while null, those clicks are ignored.
     */
    var listener: OnItemClickListener<RecycledItem>? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.dk6, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<RecycledItem, ViewDataBinding>(view) {
        init {
            // Handlers are set once per holder, and layoutPosition is read when the click happens,
            // so a reused holder reports the row it currently shows.
            view.setThrottledClickListener { view2 ->
                itemClickListener?.onItemClick(
                    view2,
                    layoutPosition,
                    this@ItemListAdapter.adapter.items[layoutPosition] as RecycledItem
                )
            }
            (binding as ItemBinding).rootLayout.setThrottledClickListener { view2 ->
                listener?.onItemClick(
                    view2,
                    layoutPosition,
                    this@ItemListAdapter.adapter.items[layoutPosition] as RecycledItem
                )
            }
        }

        override fun bindData(data: RecycledItem) {
            val item = data as RecycledItem

            val selectedItems = SelectionStore.getInstance().selected.value

            // A null selection value counts as not selected.
            if (selectedItems?.contains(item) == true) {
                (binding as ItemBinding).itemBackground.setBackgroundResource(R.drawable.kha)
            } else {
                (binding as ItemBinding).itemBackground.setBackgroundResource(R.drawable.px8)
            }

            // Rows without a recycledTime skip the day label entirely.
            item.recycledTime?.let {
                val daysElapsed = DayCounter.daysSince(item.recycledTime)
                (binding as ItemBinding).dayText.text = String.format(
                    AppContext.appContext.getString(R.string.o_8),
                    daysElapsed
                )
            }

            // Glide is scoped to the thumbnail view and loads the item's original file path into
            // it.
            Glide.with((binding as ItemBinding).thumbnail)
                .asDrawable()
                .load(item.originalPath)
                .into((binding as ItemBinding).thumbnail)

            val mimeType = item.mimeType

            if (mimeType == StringDecoder.decode(byteArrayOf(), 204)) {
                ViewInvoker.invokeWithInt(byteArrayOf(), 113, (binding as ItemBinding).typeIcon, 0)
            } else {
                ViewInvoker.invokeWithInt(byteArrayOf(), 249, (binding as ItemBinding).typeIcon, 8)
            }
        }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
