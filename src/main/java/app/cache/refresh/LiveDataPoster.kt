/*
 * Wraps each WeatherData in Outcome.Success and stores it in QueryRepository.quaternaryLiveData,
 * overwriting the previous value.
 */
package app.cache.refresh

import app.geo.geocode.WeatherData
import app.lifecycle.binding.rx.Outcome
import io.reactivex.rxjava3.functions.Consumer

internal object LiveDataPoster : Consumer<WeatherData> {
    override fun accept(t: WeatherData) {
        QueryRepository.quaternaryLiveData.value = Outcome.Success(t)
    }
}
