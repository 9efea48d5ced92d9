/*
 * Turns a stored KvRecord into a stream of WeatherData for RxJava chains, choosing between cached
 * JSON and a fresh network call. A record counts as fresh only when its key and text are both
 * non-empty and it is young enough. Fresh JSON is parsed and passed to LiveDataPoster. Otherwise
 * the daily endpoint is queried and ResponseConsumer receives each result with the token as its
 * cache suffix.
 */
package app.cache.refresh

import app.network.api.WeatherApiHolder as ApiClient
import app.geo.geocode.WeatherData
import app.storage.task.KvRecord
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import common.json.JsonParserHelper

class CachedFetch(private val cacheKey: String, private val url: String, private val token: String) : Function<KvRecord, Observable<WeatherData>> {
    override fun apply(record: KvRecord): Observable<WeatherData> {
        val json = record.text
        // 缓存两小时内有效
        val fresh = !record.key.isNullOrEmpty() &&
                !json.isNullOrEmpty() &&
                System.currentTimeMillis() - record.updatedAt < 7200000L

        // The age is measured in milliseconds, so 7200000 means two hours. A record updated three
        // hours ago is 10800000 ms old, which fails the test and triggers a network fetch.
        return if (fresh) {
            // 有效期内的 JSON 直接反序列化回模型
            Observable.just(JsonParserHelper.fromJson(json!!, WeatherData::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(PendingStateConsumer.INSTANCE)
                .doOnNext(LiveDataPoster)
                .doOnError(GenericErrorConsumer.INSTANCE)
        } else {
            // The request runs on the io scheduler. The consumers run on the main thread because
            // they write LiveData.
            ApiClient.weatherApi.value
                .getDaily(cacheKey, url)
                .map(ResultExtractor2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(ResponseConsumer(token))
                .doOnError(UnknownErrorConsumer.INSTANCE)
        }
    }
}
