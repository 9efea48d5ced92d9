package app.cache.refresh

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.cache2.AppManager
import app.geo.geocode.GeocodeAddress
import app.geo.regeo.model.Regeocode
import app.location.amap.LocationProvider
import app.lifecycle.binding.rx.Outcome
import app.log.Log2 as Logger
import app.storage.task.CacheStore
import app.text.decode.TextDecoder
import com.amap.api.location.AMapLocationClient
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.atomic.AtomicBoolean

object FeedStore {

    @JvmField
    var initialized = AtomicBoolean(false)

    @JvmField
    val lazyValue = lazy(LazyValueFactory)

    init {
        fetchSingle()
            .subscribeBy(
                onError = ErrorStateSetter,
                onSuccess = StateUpdater
            )
        CacheStore.rxStore.getString(StringDecoder.decode(byteArrayOf(), 150))
            .map(JsonStringToItemFunction.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ErrorStateReporter,
                onSuccess = LiveDataStateLambda
            )
        CacheStore.rxStore.getString(TextDecoder.decode(byteArrayOf(), 239))
            .map(StringToEntityFunction.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ErrorHandler,
                onSuccess = ListPostFunction
            )
    }

    fun fetchItems(context: Context): Flowable<GeocodeAddress> {
        val networkType = AppManager.networkType
        val locationSource = when (networkType) {
            2 -> {
                LocationProvider
                    .locateWithTimeout(2000)
            }
            else -> {
                LocationProvider
                    .locateOnce()
            }
        }
        return locationSource
            .flatMap(LocationFlowMapper)
            .flatMap(EventFlowMapper)
            .doOnNext(ModelCastConsumer.INSTANCE)
            .doOnComplete(ClearSessionAction) as Flowable<GeocodeAddress>
    }

    fun fetchSingle(): Single<GeocodeAddress> {
        return CacheStore.rxStore.getString(TextDecoder.decode(byteArrayOf(), 155))
            .map(JsonStringToModelFunction.INSTANCE)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchItemsWithInit(context: Context): Flowable<GeocodeAddress> {
        return when {
            initialized.get() -> {
                fetchItems(context)
            }
            else -> {
                Logger.logVerbose(
                    StringDecoder.decode(byteArrayOf(), 36) + AMapLocationClient.getDeviceId(
                        context
                    )
                )
                LocationProvider
                    .observeAMapLocation()
                    .flatMap(LocationReportFlow(context)) as Flowable<GeocodeAddress>
            }
        }
    }

    // Returns the first candidate if it differs from [current], else the second one
    // if it differs from the first, else the component's fallback value.
    fun resolveValue(
        current: String,
        regeocode: Regeocode
    ): String {
        val primary: String? = regeocode.addressComponent.township as? String
        if (primary != null && current != primary) {
            return primary
        }
        val secondary: String? = regeocode.addressComponent.district as? String
        if (secondary != null && secondary != primary) {
            return secondary
        }
        return regeocode.addressComponent.cityOrProvince
    }

    val resultLiveData =
        MutableLiveData<Outcome<GeocodeAddress>>(Outcome.Error(StringDecoder.decode(byteArrayOf(), 74), null))
    val listLiveData =
        MutableLiveData<Outcome<List<GeocodeAddress>>>(Outcome.Error(TextDecoder.decode(byteArrayOf(), 109), null))
    val itemLiveData =
        MutableLiveData<Outcome<GeocodeAddress>>(Outcome.Error(TextDecoder.decode(byteArrayOf(), 255), null))

    init {
        StringDecoder.decode(byteArrayOf(), 148)
        StringDecoder.decode(byteArrayOf(), 88)
        TextDecoder.decode(byteArrayOf(), 187)
        TextDecoder.decode(byteArrayOf(), 207)
        TextDecoder.decode(byteArrayOf(), 9)
    }

    // Adds the address to the stored list unless an entry with the same adcode is already there.
    fun addItem(address: GeocodeAddress) {
        val current = ArrayList<GeocodeAddress>()
        when {
            listLiveData.value?.isError!! -> {
                current.add(address)
                listLiveData.value = Outcome.Success(current)
                refreshList()
            }
            else -> listLiveData.value?.value?.let { stored ->
                val items = ArrayList(stored)
                when {
                    items.isEmpty() -> {
                        items.add(address)
                        listLiveData.value = Outcome.Success(items)
                        listLiveData.value?.value?.let { list ->
                            CacheStore.rxStore
                                .putObject(StringDecoder.decode(byteArrayOf(), 177), list)
                                .subscribeBy(onSuccess = NoOpLambdaTwo)
                        }
                    }
                    !items.any { it.adcode == address.adcode } -> {
                        items.add(address)
                        listLiveData.value = Outcome.Success(items)
                        listLiveData.value?.value?.let { list ->
                            CacheStore.rxStore
                                .putObject(StringDecoder.decode(byteArrayOf(), 177), list)
                                .subscribeBy(onSuccess = NoOpLambdaTwo)
                        }
                    }
                }
            }
        }
        postItem(address)
    }

    fun postItem(address: GeocodeAddress) {
        itemLiveData.value = Outcome.Success(address)
        itemLiveData.value?.value?.let { value ->
            CacheStore.rxStore
                .putObject(TextDecoder.decode(byteArrayOf(), 6), value)
                .subscribeBy(onSuccess = EmptyResultHandler)
        }
    }

    fun postResult(address: GeocodeAddress) {
        resultLiveData.value = Outcome.Success(address)
        resultLiveData.value?.value?.let { result ->
            CacheStore.rxStore
                .putObject(
                    key = StringDecoder.decode(byteArrayOf(), 202),
                    value = result
                )
                .subscribeBy(onSuccess = NoOpResultFunction)
        }
    }

    fun refreshList() {
        listLiveData.value?.value?.let { list ->
            CacheStore.rxStore
                .putObject(
                    StringDecoder.decode(byteArrayOf(), 177),
                    list
                )
                .subscribeBy(onSuccess = NoOpLambdaTwo)
        }
    }

}
