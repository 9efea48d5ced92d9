/*
 * Stops location updates for one provider when an Rx subscription is cancelled: cancel logs a
 * message naming the callback's provider, then unregisters the listener.
 */
package app.location.amap

import android.location.LocationManager
import app.common.strings.ByteStrings
import app.common.text.ValueUtils
import app.log.Log2 as Logger
import io.reactivex.rxjava3.functions.Cancellable

class LocationUpdatesCanceller(val locationManager: LocationManager,
                               val listener: LocationProvider.EmitterLocationListener, val callback: LocationProvider.ProviderLocationSource) : Cancellable {
    override fun cancel() {
        // Message is decoded text followed by the provider name; a null result is logged as null.
        val message = ValueUtils.appendDecoded(byteArrayOf(), 195,
                StringBuilder().append(ByteStrings.decode(byteArrayOf(), 139)).append(callback.provider))
        Logger.logInfo(message?.toString())
        // Without this, updates keep reaching the listener after cancellation.
        locationManager.removeUpdates(listener)
    }
}
