/*
 * Shows geocoded addresses as list rows, inflating one layout per row and attaching a long-click
 * listener to each holder when it is created. Each bind compares the row's full address with the
 * one held in FeedStore's item live data. The matching row shows its tag and handles clicks on its
 * action view. Every other row passes whole-row clicks to the adapter's item click listener, with
 * the item at the holder's current position.
 */
package adapter.holder.listeners

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.cache.refresh.FeedStore
import app.databinding.content.ContentHolder
import app.geo.geocode.GeocodeAddress
import app.text.codec.TextDecoder
import app.ui.mvvm.BaseBindingAdapter
import com.android.weather.app.R

class ItemAdapter3 : BaseBindingAdapter<GeocodeAddress>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        val viewHolder = inflater.inflate(R.layout.olx, viewGroup, false)
        return ItemViewHolder(viewHolder)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<GeocodeAddress, ViewDataBinding>(view) {
        init {
            // This is registered once per holder at creation, so it stays the same as the holder
            // is rebound to other items.
            view.setOnLongClickListener(ItemLongClickListener(this@ItemAdapter3, this))
        }

        override fun bindData(item: GeocodeAddress) {
            val it = item as GeocodeAddress
            with(this.mBinding as ContentHolder) {
                tagText.text = TextDecoder.decode(byteArrayOf(), 137)

                // For example, district "X" with street number "12" gives "X 12", while a null or
                // empty district gives just "12".
                val address = if (it.formattedDistrict.isNullOrEmpty()) {
                    it.streetNumber
                } else {
                    "${it.formattedDistrict} ${it.streetNumber}"
                }
                addressText.text = address
                // This is null when the live data has no value or its first component is null.
                val fullAddress = FeedStore.itemLiveData.value?.let { entry ->
                    val (geocodeAddress, _) = entry
                    geocodeAddress?.fullAddress
                }
                // Only the currently selected address shows the tag and handles the action click
                if (it.fullAddress == fullAddress) {
                    tagText.visibility = View.VISIBLE
                    actionView.setOnClickListener(ItemClickListener(this@ItemViewHolder))
                } else {
                    // The position is read when the click happens, not when the row is bound.
                    itemView.setThrottledClickListener { view ->
                        this@ItemAdapter3.itemClickListener?.onItemClick(view, layoutPosition, this@ItemAdapter3.adapter.items[layoutPosition] as GeocodeAddress)
                    }
                }
            }
        }
    }
}
