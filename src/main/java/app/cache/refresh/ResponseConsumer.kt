/*
 * Publishes WeatherData as a Success outcome on QueryRepository's quaternary LiveData. For a
 * non-empty query, it also stores the data in CacheStore under a fixed prefix joined with the
 * query.
 */
package app.cache.refresh

import app.geo.geocode.WeatherData
import app.lifecycle.binding.rx.Outcome
import app.storage.task.CacheStore
import app.text.codec.base.impl.StringCodec
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class ResponseConsumer(private val query: String) : Consumer<WeatherData> {
    override fun accept(api: WeatherData) {
        QueryRepository.quaternaryLiveData.value = Outcome.Success(api)
        // An empty query skips caching, so nothing is ever stored under the bare prefix alone.
        if (query.isNotEmpty()) {
            QueryRepository.quaternaryLiveData.value?.value?.let { data ->
                CacheStore.rxStore
                    .putObject(StringCodec.decode(byteArrayOf(), 99) + query, data)
                    .subscribeBy(onSuccess = NoOpLambda)
            }
        }
    }
}
