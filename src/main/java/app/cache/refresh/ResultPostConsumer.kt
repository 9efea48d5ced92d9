/*
 * Publishes weather detail results into QueryRepository.tertiaryLiveData, wrapped as a success
 * outcome.
 */
package app.cache.refresh

import app.geo.geocode.WeatherDetail
import app.lifecycle.binding.rx.Outcome
import io.reactivex.rxjava3.functions.Consumer

/** Sets successful weather results into [QueryRepository.tertiaryLiveData]. */
internal object ResultPostConsumer : Consumer<WeatherDetail> {
    override fun accept(value: WeatherDetail) {
        // Each call overwrites the previous value; no failure outcome is set here.
        QueryRepository.tertiaryLiveData.value = Outcome.Success(value)
    }
}
