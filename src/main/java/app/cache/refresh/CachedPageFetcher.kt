package app.cache.refresh

import app.network.api.WeatherApiHolder as ApiClient
import app.storage.task.KvRecord
import common.json.JsonParserHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import app.geo.geocode.WeatherDetail

/**
 * Tries to load the last cached response first. Falls back to the network
 * when the cache is missing or older than two hours.
 */
class CachedPageFetcher(val accountId: String, val cachedJson: String, val pageName: String) : Function<KvRecord, Observable<WeatherDetail>> {
    override fun apply(cached: KvRecord): Observable<WeatherDetail> {
        cached as KvRecord
        // If we got stored data and it's still fresh (< 2h), use it instantly.
        if (!cached.key.isNullOrEmpty() && !cached.text.isNullOrEmpty()) {
            val freshMs = System.currentTimeMillis() - cached.updatedAt
            val FRESH_WINDOW = 2L * 60L * 60L * 1000L
            if (freshMs < FRESH_WINDOW) {
                return Observable
                    .just(JsonParserHelper.fromJson<WeatherDetail>(cached.text!!, WeatherDetail::class.java))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(LoadingStartConsumer.INSTANCE)
                    .doOnNext(ResultPostConsumer)
                    .doOnError(ServerErrorConsumer.INSTANCE)
            }
        }

        // Fall through to network.
        return ApiClient.weatherApi.value
            .getHourly(accountId, cachedJson)
            .map(ResponseUnwrapper2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(QueryResultConsumer(pageName))
            .doOnError(LoadErrorConsumer.INSTANCE)
    }
}
