/*
 * Reads cached key-value records from CacheStore.rxStore and turns them into typed weather
 * streams. Each of the four lookups builds a store key from a decoded prefix plus the caller's
 * argument. Each of the four fetch methods starts from one lookup and flatMaps the record through
 * a function object built from its own arguments. The four public LiveData fields hold shared
 * state that any code can set.
 */
package app.cache.refresh

import androidx.lifecycle.MutableLiveData
import app.databinding.mapper3.ByteStrings
import app.geo.geocode.PrecipitationData
import app.geo.geocode.RealtimeWeather
import app.geo.geocode.WeatherData
import app.geo.geocode.WeatherDetail
import app.lifecycle.binding.rx.Outcome
import app.storage.task.CacheStore
import app.storage.task.KvRecord
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable

object QueryRepository {

    /**
     * Each holder starts as an Outcome.Error with a decoded message and a null second argument.
     * Observers therefore see that error state until a value is set.
     */
    @JvmField
    val tertiaryLiveData = MutableLiveData<Outcome<WeatherDetail>>(Outcome.Error(StringDecoder.decode(byteArrayOf(), 124), null))
    @JvmField
    val quaternaryLiveData = MutableLiveData<Outcome<WeatherData>>(Outcome.Error(StringDecoder.decode(byteArrayOf(), 84), null))
    @JvmField
    val secondaryLiveData = MutableLiveData<Outcome<RealtimeWeather>>(Outcome.Error(StringDecoder.decode(byteArrayOf(), 17), null))
    @JvmField
    val primaryLiveData = MutableLiveData<Outcome<PrecipitationData>>(Outcome.Error(StringDecoder.decode(byteArrayOf(), 35), null))

    init {
        // Decoded values are not used.
        StringDecoder.decode(byteArrayOf(), 204)
        ByteStrings.decode(byteArrayOf(), 70)
        StringDecoder.decode(byteArrayOf(), 150)
        ByteStrings.decode(byteArrayOf(), 132)
    }

    /**
     * On a cache miss, defaultIfEmpty substitutes KvRecord(""), so the stream still emits one
     * record instead of completing empty, and downstream flatMap runs either way. For key "abc",
     * the entry read is the decoded prefix followed by "abc".
     */
    fun fetchByKey(key: String): Observable<KvRecord> {
        return CacheStore.rxStore
            .getEntry(ByteStrings.decode(byteArrayOf(), 154) + key)
            .defaultIfEmpty(KvRecord(""))
            .toObservable()
    }



    /**
     * Same miss handling as fetchByKey, but the store key uses a different decoded prefix.
     */
    fun fetchByTag(tag: String): Observable<KvRecord> {
        return CacheStore.rxStore
            .getEntry(StringDecoder.decode(byteArrayOf(), 165) + tag)
            .defaultIfEmpty(KvRecord(""))
            .toObservable()
    }




    fun fetchByCode(code: String): Observable<KvRecord> {
        return CacheStore.rxStore
            .getEntry(StringDecoder.decode(byteArrayOf(), 182) + code)
            .defaultIfEmpty(KvRecord(""))
            .toObservable()
    }




    fun fetchByName(name: String): Observable<KvRecord> {
        return CacheStore.rxStore
            .getEntry(ByteStrings.decode(byteArrayOf(), 221) + name)
            .defaultIfEmpty(KvRecord(""))
            .toObservable()
    }




    /**
     * The record emitted by fetchByKey(key) is handed to a CachedFetch built from the same three
     * arguments. Its output becomes the WeatherData stream.
     */
    fun fetchNested(
        contentId: String,
        cstmrRegYn: String,
        key: String
    ): Observable<WeatherData> {
        return fetchByKey(key).flatMap(
            CachedFetch(
                contentId,
                cstmrRegYn,
                key
            )
        )
    }


    fun fetchNestedList(
        originId: String,
        helpYn: String,
        name: String
    ): Observable<RealtimeWeather> {
        return fetchByName(name).flatMap(
            CachedFetchFunction2(
                originId,
                helpYn,
                name
            )
        )
    }


    fun fetchChainedPair(
        functionId: String,
        label: String,
        code: String
    ): Observable<PrecipitationData> {
        return fetchByCode(code).flatMap(
            CachedFetchFunction(
                functionId,
                label,
                code
            )
        )
    }


    /**
     * Like fetchNested, but it starts from fetchByTag(tag) and hands the record to
     * CachedPageFetcher.
     */
    fun fetchThenTransform(originId: String, helpYn: String, tag: String): Observable<WeatherDetail> {
        return fetchByTag(tag).flatMap(
            CachedPageFetcher(
                originId,
                helpYn,
                tag
            )
        )
    }

}
