package app.cache.refresh

import app.geo.regeo.model.EventModels
import app.lifecycle.binding.rx.Outcome

object StateUpdater : (EventModels.GeocodeAddress) -> Unit {
    override fun invoke(address: EventModels.GeocodeAddress) {
        FeedStore.itemLiveData.setValue(Outcome.Success(address))
    }
}
