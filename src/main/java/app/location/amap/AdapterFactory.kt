package app.location.amap

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

// Starts the AMap client and emits every location it reports; disposing stops the client.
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
