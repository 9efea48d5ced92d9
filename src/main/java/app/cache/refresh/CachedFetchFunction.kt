/*
 * Chooses between cached and fresh precipitation data for a cache record. A record with a
 * non-empty key and text, updated under two hours ago, is parsed from JSON and sent to
 * LiveDataConsumer. Any other record triggers a request to the API's minutely endpoint with
 * cacheKey and bucket, mapped through ResultExtractor and sent to ValueConsumer with label. Each
 * branch has its own error consumer.
 */
package app.cache.refresh

import app.geo.geocode.PrecipitationData
import app.network.api.WeatherApiHolder as ApiClient
import app.storage.task.KvRecord
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import common.json.JsonParserHelper

/**
 * Returns the cached precipitation data while the record is younger than two hours;
 * otherwise fetches it through the API service.
 */
internal class CachedFetchFunction(
    val cacheKey: String,
    val bucket: String,
    val label: String,
) : Function<KvRecord, Observable<PrecipitationData>> {
    override fun apply(input: KvRecord): Observable<PrecipitationData> {
        // A null or empty key or text falls through to the network fetch instead of failing.
        if (!input.key.isNullOrEmpty()) {
            val text = input.text
            if (!text.isNullOrEmpty()) {
                // updatedAt is treated as epoch milliseconds; a record updated 90 minutes ago
                // gives 5400000, under 7200000, so it is reused.
                val ageMs = System.currentTimeMillis() - input.updatedAt
                // Cached data is reused for up to two hours.
                if (ageMs < 7200000L) {
                    // Parsing runs on the calling thread, before the Observable is built.
                    val data = JsonParserHelper.fromJson(text, PrecipitationData::class.java)
                    return Observable
                        .just<PrecipitationData>(data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(LiveDataConsumer)
                        .doOnError(ApiErrorConsumer.INSTANCE)
                }
            }
        }
        
        val apiClient = ApiClient
        // subscribeOn(io) keeps the request off the main thread, while observeOn delivers results
        // and errors on the main thread.
        return apiClient.weatherApi.value
            .getMinutely(cacheKey, bucket)
            .map(ResultExtractor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ValueConsumer(label))
            .doOnError(ErrorStateConsumer.INSTANCE)
    }
}
