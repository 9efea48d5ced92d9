/*
 * Wraps AMap and device location lookups as RxJava Flowables. A singleton object lazily builds one
 * AMap client and, during init, records the privacy flags before applying a one-shot option set to
 * it. It exposes streams for AMap fixes, remote IP info and reverse geocoding, each running on IO
 * with LATEST backpressure. For device fixes, two LocationManager providers are each subscribed
 * through ProviderLocationSource, whose EmitterLocationListener pushes updates into the emitter.
 * locateWithTimeout merges the first fix of each provider and falls back to a shared default
 * Location, which every received fix overwrites.
 */
package app.location.amap

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.xc.tqh.StringDecoder

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx3.asObservable

import app.text.ByteStrings
import app.flow.errors.ErrorFlowCatcher
import app.flow.errors.EventLogger
import app.flow.errors.FetchFlowBuilder
import app.flow.errors.FetchFlowFunction
import app.flow.errors.fetchLastLocation
import app.geo.regeo.model.IpInfo
import app.geo.regeo.model.Regeocode
import app.lifecycle.binding.rx.Outcome
import app.lifecycle.util.AppContextHolder
import app.log.Log2

object LocationProvider {

    // Provide the application context for location-related components.
    val appContext = AppContextHolder.component.getApplication()

    // Fallback location returned when no provider delivers a fix.
    val defaultLocation = Location(ByteStrings.decode(byteArrayOf(), 137))

    // Source of remote location data requests.
    val eventLogger = EventLogger.getInstance()

    // Lazily create the AMap client instance.
    val clientLazy: Lazy<AMapLocationClient> =
        lazy { AMapLocationClient(appContext.applicationContext) }

    // Configure AMap client options once and reuse them.
    val optionLazy: Lazy<AMapLocationClientOption> = lazy {
        AMapLocationClientOption().apply {
            // 设置定位模式为高精度模式
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            // 设置是否优先返回GPS定位结果
            setGpsFirst(false)
            // 设置网络请求超时时间（毫秒）
            setHttpTimeOut(6000L)
            // 设置定位间隔（毫秒）
            setInterval(2000L)
            // 设置是否返回地址信息
            setNeedAddress(true)
            // 设置是否只定位一次
            setOnceLocation(true)
            setOnceLocationLatest(false)
            // 设置定位协议为HTTP
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            // 设置是否开启设备传感器
            setSensorEnable(false)
            // 设置是否允许模拟定位
            setMockEnable(true)
            // 设置是否开启WIFI扫描
            setWifiScan(true)
            // 设置是否使用缓存定位
            setLocationCacheEnable(true)
            // 设置逆地理信息语言
            setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT)
        }
    }

    /**
     * The privacy flags are set before getClient() first forces the lazy client, so the client is
     * created only after both are recorded.
     */
    init {
        AMapLocationClient.updatePrivacyShow(appContext, true, true)
        AMapLocationClient.updatePrivacyAgree(appContext, true)
        getClient().apply { setLocationOption(optionLazy.value) }
    }

    // Access the shared AMap client instance.
    fun getClient() = clientLazy.value


    /**
     * Items come from AdapterFactory, and the subscription runs on the IO scheduler. LATEST means
     * a slow consumer sees only the newest AMap fix.
     */
    fun observeAMapLocation(): Flowable<AMapLocation> = Observable
        .create(AdapterFactory)
        .subscribeOn(Schedulers.io())
        .toFlowable(BackpressureStrategy.LATEST)

    /**
     * eventLogger.observe runs fetchLastLocation, and its flow result is bridged into an Rx
     * Flowable.
     */
    fun observeRemoteData(): Flowable<Outcome<IpInfo>> =
        eventLogger
            .observe { fetchLastLocation(eventLogger) }
            .asObservable()
            .toFlowable(BackpressureStrategy.LATEST)

    /**
     * Coordinates are joined as "longitude,latitude", so 116.4 and 39.9 become "116.4,39.9".
     * Errors are handled by ErrorFlowCatcher, and the flow runs on Dispatchers.IO.
     */
    fun fetchRemote(longitude: String, latitude: String): Flowable<Outcome<Regeocode>> = flow(
        FetchFlowBuilder(
            FetchFlowFunction(
                eventLogger,
                "$longitude,$latitude"
            )
        )
    )
        .catch(ErrorFlowCatcher())
        .flowOn(Dispatchers.IO)
        .asObservable()
        .subscribeOn(Schedulers.io())
        .toFlowable(BackpressureStrategy.LATEST)


    /**
     * Uses 1000 ms, which is also the smallest timeout locateWithTimeout accepts.
     */
    fun locateOnce(): Flowable<Location> {
        return locateWithTimeout(1000L)
    }

    // Attempt to get a device location with a timeout fallback.
    fun locateWithTimeout(timeoutMills: Long): Flowable<Location> {
        // Clamps the wait to at least one second: 500 becomes 1000, while 3000 stays 3000.
        val adjustedTimeout = if (timeoutMills >= 1000L) timeoutMills else 1000L

        // take(1) completes this source after its first fix. onErrorReturn turns a failing
        // provider into the default, so one bad source cannot fail the merge.
        val firstSource =
            firstProviderFlow().take(1).onErrorReturn { defaultLocation }

        // The merged stream yields at most two items, and timeout fires whenever no item arrives
        // within adjustedTimeout. That timeout error becomes defaultLocation, which already holds
        // any fix copied in by doOnNext. last(defaultLocation) then returns the final item, or the
        // default if nothing came.
        val secondSource =
            secondProviderFlow().take(1).onErrorReturn { defaultLocation }

        // Merge both providers and fall back to the default location on error or timeout.
        return Flowable.merge(firstSource, secondSource)
            .timeout(adjustedTimeout, TimeUnit.MILLISECONDS)
            .doOnNext { defaultLocation.set(it) }
            .onErrorReturn { defaultLocation }
            .last(defaultLocation)
            .toFlowable()
    }

    // Listen to the second provider's updates and emit the latest fix.
    fun secondProviderFlow(): Flowable<Location> =
        Flowable.create(ProviderLocationSource(ByteStrings.decode(byteArrayOf(), 160)), BackpressureStrategy.LATEST)

    // Listen to the first provider's updates and emit the latest fix.
    fun firstProviderFlow(): Flowable<Location> =
        Flowable.create(ProviderLocationSource(ByteStrings.decode(byteArrayOf(), 226)), BackpressureStrategy.LATEST)

    // Emit device location updates for a specific provider.
    class ProviderLocationSource(
        val provider: String,
    ) : FlowableOnSubscribe<Location> {
        // No permission check is made here. A failed request is caught below.
        @SuppressLint("MissingPermission")
        override fun subscribe(emitter: FlowableEmitter<Location>) {
            // The safe cast yields null if the service is absent or not a LocationManager.
            val locationManager =
                appContext.getSystemService(ByteStrings.decode(byteArrayOf(), 157)) as? LocationManager
            if (locationManager == null) {
                // Skips the error when the subscriber has already been disposed.
                if (!emitter.isCancelled) {
                    emitter.onError(
                        RuntimeException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                38
                            )
                        )
                    )
                }
                // Returns without registering a listener, so no updates are requested.
                return
            }

            locationManager.allProviders

            val listener = EmitterLocationListener(emitter)
            try {
                // A minimum time of 0 ms and a minimum distance of 0 m mean every update the
                // provider produces is forwarded.
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener)
            } catch (exception: Exception) {
                // A failure is only printed, so the stream stays open with no items, and the
                // timeout in locateWithTimeout ends it.
                exception.printStackTrace()
            }

            // Cancel location updates when the subscription is disposed.
            emitter.setCancellable { locationManager.removeUpdates(listener) }
        }
    }

    // Forward location updates to the emitter.
    class EmitterLocationListener(
        val emitter: FlowableEmitter<in Location>,
    ) : LocationListener {
        /**
         * Logs each fix, then forwards it only while the subscriber is active, for example until
         * take(1) disposes it.
         */
        override fun onLocationChanged(location: Location) {
            Log2.logInfo(
                StringDecoder.decode(
                    byteArrayOf(),
                    85
                ) + location
            )
            if (!emitter.isCancelled) {
                emitter.onNext(location)
            }
        }

        /**
         * Status changes are only logged, as "provider:status".
         */
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Log2.logInfo("$provider:$status")
        }

        /**
         * Enabling and disabling a provider is ignored, so the stream does not end when a provider
         * is switched off.
         */
        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }
}
