/*
 * Singleton that lazily builds the WeatherApi Retrofit service against ApiConfig.BaseUrl, with
 * RxJava3 calls subscribed on the io scheduler and Gson body conversion.
 */
package app.network.api

import app.network.client.HttpClientProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as RxCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import weather.api.ApiConfig
import weather.api2.WeatherApi

object WeatherApiHolder {
    val weatherApi: Lazy<WeatherApi> = lazy {
        // Makes the same getClient(true, false) call as ServiceHolder.apiLazy but sets no
        // customizer, so it uses whatever the provider holds when this Lazy is first read.
        val okHttpClient = HttpClientProvider.getClient(true, false)
        Retrofit.Builder()
            .baseUrl(ApiConfig.BaseUrl)
            .addCallAdapterFactory(RxCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(WeatherApi::class.java)
    }
}
