/*
 * Handles a click on a GeocodeAddress. Unless it is FeedStore's current address, every entry
 * sharing its adcode is dropped from FeedStore's list LiveData, and the shortened list is saved to
 * CacheStore under a decoded key.
 */
package app.feature.pages.handlers

import android.view.View
import app.ui.base.AdapterHolderBase
import app.lifecycle.binding.rx.Outcome
import app.storage.task.CacheStore
import app.geo.geocode.GeocodeAddress
import app.cache.refresh.FeedStore
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

class ActivityHost : AdapterHolderBase.ItemClickCallback<GeocodeAddress> {
    override fun onItemClick(view: View, position: Int, item: GeocodeAddress) {
        val feedItem = item
        // Matching is by fullAddress. If there is no current address, removal is blocked only when
        // the clicked item's fullAddress is also null.
        if (feedItem.fullAddress != FeedStore.currentAddress.value?.value?.fullAddress) {
            val code = feedItem.adcode
            FeedStore.listLiveData.value?.value?.let {
                val filtered = it.filterNot { it.adcode == code }
                FeedStore.listLiveData.value = Outcome.Success(filtered)

                // Reads back the list just set. The save's success callback is empty, so its
                // result is not acted on.
                FeedStore.listLiveData.value?.value?.let {
                    CacheStore.rxStore
                        .saveList(StringDecoder.decode(byteArrayOf(), 177), it)
                        .subscribeBy(
                            onSuccess = {

                            }
                        )
                }
            }
        }
    }
}
