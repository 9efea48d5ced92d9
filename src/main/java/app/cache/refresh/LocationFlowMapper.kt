package app.cache.refresh

import android.location.Location
import app.location.amap.LocationProvider
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable

internal object LocationFlowMapper : Function<Any, Flowable<*>> {
    // The default location is only a placeholder, so a fresh one is requested from the location source
    override fun apply(t: Any): Flowable<*> = if (t as Location == LocationProvider.defaultLocation) {
        val source = LocationProvider.eventLogger
        source.observe { source.geoApi.getIpAddr() }.asObservable()
            .toFlowable(BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
    } else {
        Flowable.just(t)
    }
}
