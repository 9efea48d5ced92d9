/*
 * Publishes each GeocodeAddress as Outcome.Success into FeedStore.resultLiveData, overwriting the
 * previous value.
 */
package app.cache.refresh

import app.geo.geocode.GeocodeAddress
import app.lifecycle.binding.rx.Outcome

internal object LiveDataStateLambda : (GeocodeAddress) -> Unit {
    override fun invoke(p1: GeocodeAddress) {
        FeedStore.resultLiveData.value = Outcome.Success(p1)
    }
}
