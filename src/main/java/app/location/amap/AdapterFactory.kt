package app.location.amap

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

// Emits the fixes of the shared AMap client until the subscriber is disposed.
object AdapterFactory : ObservableOnSubscribe<AMapLocation> {
    override fun subscribe(emitter: ObservableEmitter<AMapLocation>) {
        val client = LocationProvider.getClient()
        client.setLocationListener(AMapLocationListener { location ->
            if (!emitter.isDisposed) {
                emitter.onNext(location)
            }
        })
        emitter.setCancellable { client.stopLocation() }
        client.startLocation()
    }
}
