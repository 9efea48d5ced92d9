package app.cache.refresh

import app.geo.regeo.model.EventModels
import app.lifecycle.binding.rx.Outcome
import io.reactivex.rxjava3.functions.Consumer

/** Sets successful weather results into [QueryRepository.tertiaryLiveData]. */
internal object ResultPostConsumer : Consumer<EventModels.WeatherDetail> {
    override fun accept(value: EventModels.WeatherDetail) {
        QueryRepository.tertiaryLiveData.value = Outcome.Success(value)
    }
}
