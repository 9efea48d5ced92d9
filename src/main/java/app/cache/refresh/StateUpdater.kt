/*
 * Publishes a resolved GeocodeAddress to FeedStore.itemLiveData as Outcome.Success.
 */
package app.cache.refresh

import app.geo.geocode.GeocodeAddress
import app.lifecycle.binding.rx.Outcome

object StateUpdater : (GeocodeAddress) -> Unit {
    override fun invoke(address: GeocodeAddress) {
        FeedStore.itemLiveData.setValue(Outcome.Success(address))
    }
}
