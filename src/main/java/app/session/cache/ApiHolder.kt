/*
 * Lazily builds one Retrofit ApiService shared by all callers. The base URL comes from hostLazy,
 * which uses the provider's configured host and otherwise falls back to a decoded constant.
 * Reading apiLazy.value for the first time also forces hostLazy, so SdkState.provider must be set
 * before that first read.
 */
package app.session.cache

import app.common.strings.codec.decode.TextDecoder
import app.core.SdkState
import app.net.model.ApiService
import app.net.model.DecryptInterceptor
import okhttp3.logging.HttpLoggingInterceptor as GroupedItem
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiHolder {

    /**
     * Lazy caches its first result, so a host supplied after the first read is never used.
     */
    val hostLazy: Lazy<String> = lazy {
        SdkState.provider?.appInfo?.host ?: TextDecoder.decode(byteArrayOf(), 181)
    }

    val apiLazy: Lazy<ApiService> = lazy {
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(GroupedItem(NetworkLogger()).apply {
                // BODY level logs the headers and full bodies of every request and response.
                level = GroupedItem.Level.BODY
            })
            .addInterceptor(DecryptInterceptor()) // 添加解密拦截器
            .build()

        Retrofit.Builder()
            .baseUrl(hostLazy.value)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ApiService::class.java)
    }
}
