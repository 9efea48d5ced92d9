/*
 * Publishes a loaded address list into FeedStore.listLiveData as a success outcome.
 */
package app.cache.refresh

import app.geo.geocode.GeocodeAddress
import app.lifecycle.binding.rx.Outcome

/** Sets the loaded list into [FeedStore.listLiveData]. */
internal object ListPostFunction : (List<GeocodeAddress>) -> Unit {
    override fun invoke(value: List<GeocodeAddress>) {
        // An empty list is still posted as a success.
        FeedStore.listLiveData.value = Outcome.Success(value)
    }
}
