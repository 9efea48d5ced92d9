/*
 * Publishes realtime weather results into QueryRepository.secondaryLiveData, wrapped as a success
 * outcome.
 */
package app.cache.refresh

import app.geo.geocode.RealtimeWeather
import app.lifecycle.binding.rx.Outcome
import io.reactivex.rxjava3.functions.Consumer

/** Sets successful realtime weather results into [QueryRepository.secondaryLiveData]. */
internal object FailurePostConsumer : Consumer<RealtimeWeather> {
    override fun accept(value: RealtimeWeather) {
        // Each accepted value replaces the previous one; no failure outcome is set here.
        QueryRepository.secondaryLiveData.value = Outcome.Success(value)
    }
}
