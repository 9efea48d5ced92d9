/*
 * Builds one shared Retrofit instance on first use and creates AttributionApi service proxies from
 * it. Every createApiService call forces retrofit.value, so the HTTP client and converters are
 * built once per process and then reused.
 */
package api.client

import app.network.client.HttpClientProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as RxCallAdapterFactory

object ApiClient {

    @JvmField
    val retrofit: Lazy<Retrofit> = lazy {
        val httpClient = HttpClientProvider.getClient(true, false)
        Retrofit.Builder()
            .baseUrl(app.common.text.codec.impl.StringCipher.decode(byteArrayOf(), 155))
            .client(httpClient)
            .addCallAdapterFactory(RxCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    init {
        // 类加载时解码一次，结果未使用
        com.xc.tqh.StringDecoder.decode(byteArrayOf(), 139)
    }

    @JvmStatic
    fun createApiService(): AttributionApi {
        return retrofit.value.create(AttributionApi::class.java)
    }
}
