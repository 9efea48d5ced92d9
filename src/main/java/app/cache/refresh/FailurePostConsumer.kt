package app.cache.refresh

import app.geo.regeo.model.EventModels
import app.lifecycle.binding.rx.Outcome
import io.reactivex.rxjava3.functions.Consumer

/** Sets successful realtime weather results into [QueryRepository.secondaryLiveData]. */
internal object FailurePostConsumer : Consumer<EventModels.RealtimeWeather> {
    override fun accept(value: EventModels.RealtimeWeather) {
        QueryRepository.secondaryLiveData.value = Outcome.Success(value)
    }
}
