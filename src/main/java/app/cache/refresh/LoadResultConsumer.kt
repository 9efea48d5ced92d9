/*
 * Rx consumer that publishes each weather value as Outcome.Success to
 * QueryRepository.secondaryLiveData. When its key is non-empty, it also writes the value to
 * CacheStore under that key.
 */
package app.cache.refresh

import app.geo.geocode.RealtimeWeather
import app.lifecycle.binding.rx.Outcome
import app.storage.task.CacheStore
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class LoadResultConsumer(private val key: String) : Consumer<RealtimeWeather> {
    override fun accept(value: RealtimeWeather) {
        QueryRepository.secondaryLiveData.value = Outcome.Success(value)
        // An empty key skips caching, but the value has already been published.
        if (key.isNotEmpty()) {
            CacheStore.rxStore.putObject(key, value).subscribeBy(onSuccess = NoOpResultFunction)
        }
    }
}
