/*
 * Creates OkHttp clients and Retrofit services, and unwraps encrypted JSON responses.
 * createService calls buildClient, so each service gets its own client, but all clients share one
 * Dispatcher. Each client gets a 10 MiB disk cache, a header naming the SDK level, long read and
 * write timeouts and body-level logging. The caller's customizer runs last. decryptResponse
 * Base64-decodes one string field, AES-decrypts it with a key and IV both derived from cipherKey,
 * and stores the result back as a JSON array or object.
 */
package app.network.http

import android.os.Build
import android.util.Base64

import androidx.collection.ArrayMap

import com.xc.strings.StringDecoder

import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

import app.autosize.lifecycle.ScreenAdaptManager

import app.core.util.AesKeyUtils
import app.core.util.AppHolder

import app.feed.model.ResultConsumer

import app.network.http.adapter.ResultCallAdapterFactory

import app.shared.text.codec.strings.TextDecoder

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as RxCallAdapterFactory

import okhttp3.logging.HttpLoggingInterceptor as GroupedItem

import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Padded by AesKeyUtils.padKey, this one string supplies both the secret key and the IV bytes
     * in decryptResponse.
     */
    private val cipherKey = StringDecoder.decode(byteArrayOf(), 25)

    init {
        ArrayMap<Any, Any>()
    }

    /**
     * Created on the first buildClient call and then reused, so every client shares one thread
     * pool and one set of request limits.
     */
    private val dispatcherLazy = lazy {
        Dispatcher()
    }

    // Decrypts the AES-encrypted data field and puts it back as parsed JSON;
    // on a decryption error the Base64-decoded bytes are used as they are.
    fun decryptResponse(body: String): String {
        // An empty body, a missing field or an empty field value returns the input unchanged; a
        // body that is not a JSON object makes JSONObject throw.
        if (body.isEmpty()) {
            return body
        }
        val json = JSONObject(body)
        if (!json.has(TextDecoder.decode(byteArrayOf(), 78))) {
            return body
        }
        val data = json.getString(TextDecoder.decode(byteArrayOf(), 147))
        if (data.isEmpty()) {
            return body
        }
        // Decoded before the try, so if decryption fails the still-encrypted bytes go on to be
        // parsed, and that parse will likely throw JSONException.
        var dataBytes = Base64.decode(data, Base64.NO_WRAP)
        try {
            val key = AesKeyUtils.toSecretKey(AesKeyUtils.padKey(cipherKey))
            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), 245))
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(AesKeyUtils.padKey(cipherKey).toByteArray(AesKeyUtils.charset)))
            dataBytes = cipher.doFinal(dataBytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val dataText = String(dataBytes, AesKeyUtils.charset)
        // The prefix check chooses an array or an object parse; put replaces any existing value
        // under that key.
        if (dataText.startsWith(TextDecoder.decode(byteArrayOf(), 255))) {
            json.put(StringDecoder.decode(byteArrayOf(), 178), JSONArray(dataText))
        } else {
            json.put(TextDecoder.decode(byteArrayOf(), 103), JSONObject(dataText))
        }
        return json.toString()
    }

    fun buildClient(customizer: ResultConsumer<OkHttpClient.Builder>?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcherLazy.value)
        // Until the settings holder reports initialized, every connection is forced to go direct,
        // ignoring system proxies.
        if (!ScreenAdaptManager.SettingsHolder.getInstance().initialized) {
            builder.proxySelector(NoProxySelector())
        }
        val cacheFile = File(AppHolder.getContext().cacheDir, TextDecoder.decode(byteArrayOf(), 55))
        builder.cache(
            Cache(
                cacheFile,
                10L shl 20
            )
        )
        builder.addInterceptor(
            HeaderInterceptor(
                buildString {
                    append(TextDecoder.decode(byteArrayOf(), 19))
                    append(Build.VERSION.SDK_INT)
                    append(';')
                }
            )
        )
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(300L, TimeUnit.SECONDS)
        builder.readTimeout(300L, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        val loggingInterceptor = GroupedItem(HttpLogger())
        // BODY logs headers and full bodies of every request and response through HttpLogger.
        loggingInterceptor.level = GroupedItem.Level.BODY
        builder.addInterceptor(loggingInterceptor)
        // Runs after all defaults, so it can override any of them; null keeps the defaults.
        customizer?.accept(builder)
        return builder.build()
    }

    fun <T> createService(
        baseUrl: String,
        service: Class<T>,
        customizer: ResultConsumer<OkHttpClient.Builder>?
    ): T {
        val client = buildClient(customizer)
        // Retrofit tries call adapter factories in the order they were added, so the Rx factory
        // gets each return type before ResultCallAdapterFactory.
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(
                RxCallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                ResultCallAdapterFactory(null)
            )
            .build()
        return retrofit.create(service)
    }

    /**
     * header() replaces any header of the same name; an empty value sends the request unchanged.
     */
    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            return if (headerValue.isNotEmpty()) {
                chain.proceed(
                    original.newBuilder()
                        .header(TextDecoder.decode(byteArrayOf(), 43), headerValue)
                        .method(original.method, original.body)
                        .build()
                )
            } else {
                chain.proceed(original)
            }
        }
    }

    /**
     * Returns NO_PROXY for every URI, and connection failures are ignored.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): MutableList<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {
        }
    }
}
