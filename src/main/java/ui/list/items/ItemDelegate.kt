/*
 * Shows ListItem entries as rows of a RecyclerView list. The adapter inflates one layout for every
 * row and wraps it in an inner view holder. The holder sends throttled clicks to the adapter's
 * item click listener. On bind, it loads the item's image and title, then uses the item's type
 * code to pick a background colour and, for some codes, a different title or image. The colour
 * strings are decoded again on every bind by one of two decoder objects.
 */
package ui.list.items

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.camera.torch.TorchController
import app.common.image.loadImage
import app.common.text.TextDecoder
import app.context.AppContext
import app.feature.gallery.ui.items.list.ListItem
import app.ui.binding3.ItemBinding
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder

class ItemDelegate(

) : BaseBindingAdapter<ListItem>() {

    /**
     * Every row inflates the same layout with attachToRoot false, leaving attachment to the
     * RecyclerView. Differences between item types are therefore handled only in bindData, not by
     * separate view types.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.d3z, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Declared inner so the click handler can reach the enclosing adapter's onItemClickListener
     * and its item list.
     */
    inner class ItemViewHolder(itemView: View) : BindingViewHolder<ListItem, ViewDataBinding>(itemView) {

        init {
            // Forwards clicks to the adapter's item click listener, if one is set
            itemView.setThrottledClickListener { view ->
                val listener = this@ItemDelegate.onItemClickListener
                // The listener is read at click time rather than captured when the holder is
                // created, so a listener set after rows already exist still receives clicks. With
                // no listener the click is ignored.
                if (listener != null) {
                    // layoutPosition indexes the adapter's items, so the item passed along is
                    // looked up at click time rather than remembered from the last bind.
                    val position = layoutPosition
                    listener.onItemClick(
                        view,
                        position,
                        this@ItemDelegate.adapter.items[position] as ListItem
                    )
                }
            }
        }

        /**
         * The default image and title are set first, and the type switch then overrides parts of
         * them. Codes 101 to 108 keep item.title and set only a colour. Codes 111 to 811 set only
         * a colour, except 511, which also changes the image. Any other code replaces the title
         * with the R.string.mdd resource and uses its own colour.
         */
        override fun bindData(data: ListItem) {
            val item = data as ListItem

            (binding as ItemBinding).image.loadImage(item.imageUrl)
            (binding as ItemBinding).title.text = item.title

            // Type değerine göre farklı yapılandırmalar
            when (item.type) {
                101 -> {
                    (binding as ItemBinding).title.text = item.title
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 107)))
                }
                102 -> {
                    (binding as ItemBinding).title.text = item.title
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 62)))
                }
                104 -> {
                    (binding as ItemBinding).title.text = item.title
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 61)))
                }
                105 -> {
                    (binding as ItemBinding).title.text = item.title
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 76)))
                }
                107 -> {
                    (binding as ItemBinding).title.text = item.title
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 214)))
                }
                108 -> {
                    (binding as ItemBinding).title.text = item.title
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 75)))
                }
                111 -> {
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 56)))
                }
                211 -> {
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 37)))
                }
                311 -> {
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 194)))
                }
                411 -> {
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 160)))
                }
                // This case replaces the image loaded at the top of bindData. It shows
                // item.imageUrl only while TorchController.isTorchEnabled is true and the
                // R.drawable.d55 drawable otherwise. Because the flag is read at bind time, a
                // change shows only when the row is bound again.
                511 -> {
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 223)))
                    (binding as ItemBinding).image.loadImage(
                        if (TorchController.isTorchEnabled) item.imageUrl else R.drawable.d55
                    )
                }
                611 -> {
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 109)))
                }
                711 -> {
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 214)))
                }
                811 -> {
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 65)))
                }
                else -> {
                    (binding as ItemBinding).title.text = AppContext.getContext().getString(R.string.mdd)
                    (binding as ItemBinding).background.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 120)))
                }
            }
        }
    }

}
