package app.cache.refresh

import app.geo.geocode.WeatherDetail
import app.lifecycle.binding.rx.Outcome
import app.storage.task.CacheStore
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class QueryResultConsumer(private val query: String) : Consumer<WeatherDetail> {
    override fun accept(api: WeatherDetail) {
        quaternaryLiveData.value = Outcome.Success(api)
        if (query.isNotEmpty()) {
            quaternaryLiveData.value?.value?.let { detail ->
                CacheStore.rxStore
                    .put(StringDecoder.decode(byteArrayOf(), 112) + query, detail)
                    .subscribeBy(onComplete = DetailCacheSavedHandler)
            }
        }
    }
}
