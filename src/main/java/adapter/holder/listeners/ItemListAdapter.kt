/*
 * Binds GeocodeAddress entries into rows inflated from a data-binding layout. Each holder wires a
 * throttled click that passes its position and entry to the adapter's itemClickListener, plus a
 * long-click handler. On bind it fills the title and activated state from the entry, then starts
 * two QueryRepository lookups keyed by the entry's adcode. Their results arrive on the main thread
 * in actions that are given this holder.
 */
package adapter.holder.listeners

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.splash.setThrottledClickListener
import app.cache.refresh.QueryRepository
import app.databinding.content.ItemBinding
import app.geo.geocode.GeocodeAddress
import app.log.Log2
import app.ui.mvvm.BaseBindingAdapter
import com.android.boykwgwa.zvaykwjoy.R
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

class ItemListAdapter : BaseBindingAdapter<GeocodeAddress>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemViewHolder(layoutInflater.inflate(R.layout.fgq, parent, false))
    }
    inner class ItemViewHolder(itemView: android.view.View) : BindingViewHolder<GeocodeAddress, ViewDataBinding>(itemView) {
        init {
            // Position and entry are read at tap time, not bind time, so the click follows the
            // row's current place in the list.
            itemView.setThrottledClickListener {
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as GeocodeAddress)
            }
            itemView.setOnLongClickListener(ItemLongClickListener2(adapter = this@ItemListAdapter, holder = this))
        }

        override fun bindData(data: GeocodeAddress) {
            data as GeocodeAddress
            (binding as ItemBinding).titleView.text = data.formattedDistrict.isNullOrEmpty().let {
                if (it) data.streetNumber else "${data.formattedDistrict} ${data.streetNumber}"
            }
            (binding as ItemBinding).selectedView.isActivated = data.cacheHit
            Log2.logVerbose(StringDecoder.decode(byteArrayOf(), 32) + data)
            // Both lookups start again on every bind, and the holder keeps no handle to either
            // subscription.
            QueryRepository.fetchByName(data.adcode).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = IconUpdateAction(this))
            QueryRepository.fetchByTag(data.adcode).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = AdSourceRequest(this))
        }
    }
}
