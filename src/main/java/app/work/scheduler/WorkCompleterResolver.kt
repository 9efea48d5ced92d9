package app.work.scheduler

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.cache.refresh.FeedStore
import app.geo.geocode.GeocodeAddress
import app.lifecycle.util.AppContextHolder
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class WorkCompleterResolver(val worker: AdRequest): CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        val liftoffAmount: Int = AdRequest.liftoffAmount


        val feedStore = FeedStore
        // Last successful geocode result, if one is cached
        var cachedGeocode : GeocodeAddress? = null
        val cashedValueSafe = feedStore.resultLiveData.value
        if (cashedValueSafe != null && cashedValueSafe.isSuccess)
            cachedGeocode = cashedValueSafe.value as GeocodeAddress

        val context: Context = worker.applicationContext
        val flowable: Flowable<GeocodeAddress> = feedStore.fetchGeocode(
            AppContextHolder.component.getContext()
        ).subscribeOn(
            Schedulers.io())
        flowable.subscribeBy(
            onError = RetryOnError(completer),
            onNext = ConstantRegistry(
                cachedGeocode,
                completer,
                context, worker
            )
        )
        return StringDecoder.decode(byteArrayOf(), 240)
    }
}
