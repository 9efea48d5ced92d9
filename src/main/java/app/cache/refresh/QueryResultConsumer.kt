/*
 * Publishes a WeatherDetail as a Success outcome on QueryRepository's tertiary LiveData. For a
 * non-empty query, it also persists the detail to CacheStore under a fixed prefix joined with the
 * query.
 */
package app.cache.refresh

import app.geo.geocode.WeatherDetail
import app.lifecycle.binding.rx.Outcome
import app.storage.task.CacheStore
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class QueryResultConsumer(private val query: String) : Consumer<WeatherDetail> {
    override fun accept(api: WeatherDetail) {
        QueryRepository.tertiaryLiveData.value = Outcome.Success(api)
        if (query.isNotEmpty()) {
            // The detail is read back from the LiveData, so caching is skipped if that value is
            // null. The subscription only starts the write.
            QueryRepository.tertiaryLiveData.value?.value?.let { detail ->
                CacheStore.rxStore
                    .putObject(StringDecoder.decode(byteArrayOf(), 112) + query, detail)
                    .subscribeBy(onSuccess = NoOpLambdaTwo)
            }
        }
    }
}
