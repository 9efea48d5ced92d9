/*
 * Holds two Retrofit API services, each built only when its Lazy is first read. Callers going
 * through instanceLazy share one holder and therefore one copy of each service.
 */
package app.network.api

import app.common.text.codec.impl.TextDecoder
import app.net.interceptor.config.Constants
import app.network.client.HttpClientProvider
import app.network.http.ApiClient
import com.xc.tqh.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as RxCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import weather.api2.GeoApi
import weather.api2.Marker

class ServiceHolder {
    val serviceLazy: Lazy<GeoApi> = lazy {
        ApiClient.createService(
            Constants.CONSTANT_VALUE,
            GeoApi::class.java,
            InterceptorConsumer.INSTANCE
        )
    }

    /**
     * Builds its own Retrofit on the provider's client, with RxJava3 calls subscribed on the io
     * scheduler and Gson body conversion; the customizer assignment must come before getClient.
     */
    val apiLazy: Lazy<Marker> = lazy {
        // The customizer is read from the provider when the client is built
        HttpClientProvider.customizer = RetrofitConfigurator()
        val okHttpClient = HttpClientProvider.getClient(true, false)
        Retrofit.Builder()
            .baseUrl(TextDecoder.decode(byteArrayOf(), 91))
            .client(okHttpClient)
            .addCallAdapterFactory(RxCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Marker::class.java)
    }

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first readers get a single ServiceHolder; the member Lazys
         * use Kotlin's default mode, which is also synchronized.
         */
        val instanceLazy: Lazy<ServiceHolder> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceHolder() }

        init {
            // Runs the string decoder once when the class is loaded; the result is not kept
            StringDecoder.decode(byteArrayOf(), 56)
        }
    }
}
