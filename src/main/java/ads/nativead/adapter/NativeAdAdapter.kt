/*
 * Inflates native-ad rows for a RecyclerView and ties each row's Item to an ad view host built
 * around the row's container. On an item's first bind, the shared ViewHost creates its label with
 * a default renderer and an AdClickForwarder, so ad clicks reach clickHandler as ActionType
 * values. Later binds hand the existing label the new holder's viewModel through tryDismiss. The
 * label lives on the item, not on the holder.
 */
package ads.nativead.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.DefaultNativeRender
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.ResultConsumer
import app.session.store.ViewHost
import app.ads.host.AdViewHost
import app.ads.host.AdViewHostFactory
import app.ui.overlay.model.content.ActionType
import app.promo.list.item.Item
import app.base.adapter.AdapterBase
import com.android.ads.host.R

class NativeAdAdapter(
    val lifecycleOwner: LifecycleOwner,
    val clickHandler: ResultConsumer<ActionType>
) : AdapterBase() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.item_native_ad, parent, false)
        return NativeAdViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this adapter receives another holder or item
        // type.
        val vh = holder as NativeAdViewHolder
        val adItem = item as Item

        // An item keeps its ad once created; rebinding only moves it to the new holder.
        val label = adItem.label
        if (label != null) {
            label.tryDismiss(vh.viewModel)
        } else {
            adItem.label = ViewHost.shared().create(
                null,
                vh.viewModel,
                lifecycleOwner,
                DefaultNativeRender(),
                listener = AdClickForwarder(this)
            )
        }
    }

    class NativeAdViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout = itemView.findViewById(R.id.ad_container)
        /**
         * Built once per holder, so each inflated row owns one host that wraps its container.
         */
        val viewModel: AdViewHost = AdViewHostFactory.createHost(container)
    }
}
