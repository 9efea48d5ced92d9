/*
 * Returns realtime weather for one KvRecord as an Observable, built either from the record's
 * cached JSON text or from a weather API request keyed by key and path. Both branches deliver on
 * the main thread and attach side-effect consumers for subscription, items and errors.
 */
package app.cache.refresh

import app.common.text.StringBuilders
import app.geo.geocode.RealtimeWeather
import app.log.Log2
import app.network.api.WeatherApiHolder as ApiClient
import app.storage.task.KvRecord
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import common.json.JsonParserHelper

/**
 * key and path go into the API request; tag is used only by the LoadResultConsumer on the network
 * branch.
 */
class CachedFetchFunction2(@JvmField val key: String, @JvmField val path: String, @JvmField val tag: String) :
    Function<KvRecord, Observable<RealtimeWeather>> {
    @Throws(Throwable::class)
    override fun apply(record: KvRecord): Observable<RealtimeWeather> {
        val kr = record as KvRecord
        // A cached copy younger than two hours is served without a request
        if (!kr.key.isNullOrEmpty() && !kr.text.isNullOrEmpty() && System.currentTimeMillis() - kr.updatedAt < 2 * 60 * 60 * 1000L) {
            // Observable.just takes an already-built value, so the JSON is parsed inside apply and
            // a parse failure throws from apply instead of reaching doOnError.
            return Observable.just(
                (JsonParserHelper.fromJson(kr.text!!, RealtimeWeather::class.java))
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingBeginConsumer.INSTANCE)
                .doOnNext(FailurePostConsumer)
                .doOnError(NetworkErrorConsumer.INSTANCE)
        }
        val builder = StringBuilder()
        StringBuilders.appendDecoded(byteArrayOf(), 188, builder, key)
        Log2.logVerbose(builder.append(StringDecoder.decode(byteArrayOf(), 105)).append(path).toString())
        // Only this branch uses subscribeOn(io); the cached branch runs on the subscriber's thread
        // until observeOn.
        return ApiClient.weatherApi.value
            .getRealtime(key, path)
            .map(ResultExtractor3)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(LoadResultConsumer(tag))
            .doOnError(ErrorMessageConsumer.INSTANCE)
    }
}
