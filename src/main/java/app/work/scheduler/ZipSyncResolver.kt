/*
 * Reads the last successful geocode address from the feed store and, when there is one, zips three
 * repository requests for its longitude, latitude and adcode through ResultZipper on the IO
 * scheduler, handing errors and each zipped value to callbacks that hold the completer. Without an
 * address the work completes with retry at once and a warning is logged.
 */
package app.work.scheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.util.text.codec.ByteStrings
import app.log.Log2
import app.geo.geocode.GeocodeAddress
import app.cache.refresh.FeedStore
import app.cache.refresh.QueryRepository
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

// Resolver for the worker's future: reads the cached geocode address, zips the three weather requests
// and hands their outcome to the completer; without a cached address the work is retried.
class ZipSyncResolver(val worker: ActionDialogFragment2) :
    CallbackToFutureAdapter.Resolver<ListenableWorker.Result>
{

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any? {

        // A failed resource and a missing value both count as no address.
        val geo = FeedStore.itemLiveData.value?.let { resource ->
            if (resource.isSuccess) resource.value as GeocodeAddress? else null
        }

        val result = if (geo == null) {
            completer.set(ListenableWorker.Result.retry())
            Log2.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 88)).backend.logWarn(
                "",
                ByteStrings.decode(byteArrayOf(), 214),
                null,
            )
            ""
        } else {
            val lon = geo.longitude
            val lat = geo.latitude
            val adcode = geo.adcode

            // ResultZipper casts its arguments as realtime, detail and geocode responses, so the
            // source order here must match.
            val observable = Observable.zip(
                QueryRepository.fetchNestedList(lon, lat, adcode),
                QueryRepository.fetchThenTransform(lon, lat, adcode),
                QueryRepository.fetchNested(lon, lat, adcode),
                ResultZipper
            )
                .subscribeOn(Schedulers.io())
            observable.subscribeBy(
                onError = RetryOnErrorFunction(completer),
                onNext = ReminderScheduleLambda(completer, worker),
            )
            // The observable becomes the future's tag, which only labels it.
            observable
        }

        return result
    }
}
