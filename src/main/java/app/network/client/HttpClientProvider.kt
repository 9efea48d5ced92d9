/*
 * Builds OkHttpClient instances on demand and keeps up to four of them, one per pair of redirect
 * and offline-cache flags, so repeated calls with the same flags share a client. Each client gets
 * the shared header interceptor, a direct no-proxy connection, a 10 MiB disk cache, fixed
 * timeouts, the optional customizer and, when enabled, a logging interceptor. setAppContext must
 * run before the first getClient call and before any offline-cache response, since both
 * dereference appContext with !!. customizer and loggingEnabled are read only when a slot is first
 * filled, so changing them later leaves clients already cached untouched.
 */
package app.network.client

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.log.Log2
import app.network.client.logging.BodyFormatter
import app.network.client.logging.LogLevel
import app.network.client.logging.LoggingInterceptor
import app.network.client.logging.config.LoggingConfig
import app.strings.concat.StringConcat
import app.strings.table.StringTable
import com.xc.text.StringDecoder
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit

object HttpClientProvider {

    // One cached client per combination of redirect and offline-cache settings
    val clientCache = arrayOfNulls<OkHttpClient>(4)

    var customizer: ClientCustomizer? = null

    var loggingEnabled = false

    var appContext: Context? = null
        private set

    val marker: ClientMarker = object : ClientMarker {}

    /**
     * Only the first call stores anything, and it keeps the application-level context rather than
     * the one passed in, so later calls are ignored.
     */
    fun setAppContext(applicationContext: Context) {
        if (appContext == null) {
            appContext = applicationContext.applicationContext
        }
    }

    // Rewrites the response headers when there is no active network connection
    val offlineCacheInterceptor = object : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The request always goes out first; connectivity is checked afterwards and affects
            // only the headers of the response that came back.
            val response = chain.proceed(chain.request())
            val connectivityManager = ContextCompat.getSystemService(
                appContext!!,
                ConnectivityManager::class.java
            )
            val netInfo = connectivityManager?.activeNetworkInfo
            // A missing ConnectivityManager or no active network both count as offline, so the
            // header is rewritten in either case.
            val isConnected = connectivityManager != null && netInfo != null && netInfo.isConnected
            if (isConnected) {
                return response
            }
            // 28 days is 2,419,200 seconds, appended as a number to the decoded header value
            // prefix.
            val maxStale = TimeUnit.DAYS.toSeconds(28)
            return response.newBuilder()
                .header(
                    StringDecoder.decode(byteArrayOf(), 26),
                    StringDecoder.decode(byteArrayOf(), 162) + maxStale
                )
                .build()
        }
    }

    val headerInterceptor: HeaderInterceptor

    /**
     * The header value is built once from a decoded prefix, the device SDK level and a further
     * decoded piece, and it seeds both fields of the single HeaderInterceptor that every client
     * shares.
     */
    init {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 8)).append(Build.VERSION.SDK_INT)
        val headerValue = StringConcat.appendDecoded(byteArrayOf(), 146, builder)
        headerInterceptor = HeaderInterceptor(headerValue)
        StringDecoder.decode(byteArrayOf(), 135)
    }

    fun getClient(
        followRedirects: Boolean,
        enableCache: Boolean
    ): OkHttpClient {
        // Maps the flags to a slot: redirects with cache gives 1, redirects without cache 0, no
        // redirects with cache 3, no redirects without cache 2.
        var index = 0
        if (followRedirects) {
            index = if (enableCache) 1 else 0
        } else {
            index = if (enableCache) 3 else 2
        }

        var client = clientCache[index]
        if (client == null) {
            val builder = OkHttpClient.Builder()

                .proxySelector(object : ProxySelector() {
                    override fun select(uri: URI?): MutableList<Proxy> {
                        return Collections.singletonList(Proxy.NO_PROXY)
                    }

                    override fun connectFailed(
                        uri: URI?,
                        sa: SocketAddress?,
                        ioe: IOException?
                    ) {
                    }
                })

            // Application interceptors run in the order they are added, so the header is already
            // set when the offline and logging interceptors see the request.
            builder.addInterceptor(headerInterceptor)

            if (enableCache) {
                builder.addInterceptor(offlineCacheInterceptor)
            }

            // Clients built with enableCache false get this disk cache too; that flag only
            // controls the offline interceptor. All clients point at the same subdirectory with a
            // 10 * 1024 * 1024 = 10,485,760 byte limit.
            val cacheDir = File(appContext!!.cacheDir, StringTable.decode(byteArrayOf(), 99))
            builder.cache(Cache(cacheDir, 10L * 1024 * 1024))

            // Runs before the logging, redirect and timeout settings below, so those override
            // anything the customizer sets for the same options.
            customizer?.customizeClient(builder)

            if (loggingEnabled) {
                Log2.logWarning(StringTable.decode(byteArrayOf(), 63))
                val loggingConfig = LoggingConfig().apply {
                    enabled = true
                    level = LogLevel.BODY
                    maxEntries = 4
                    formatter = BodyFormatter()
                    tag = StringDecoder.decode(byteArrayOf(), 253)
                    prefix = StringTable.decode(byteArrayOf(), 33)
                    headers[StringDecoder.decode(byteArrayOf(), 108)] = StringTable.decode(byteArrayOf(), 139)
                }
                builder.addInterceptor(LoggingInterceptor(loggingConfig))
            } else {
                Log2.logWarning(StringTable.decode(byteArrayOf(), 183))
            }

            // When followRedirects is true the builder keeps OkHttp's default of following
            // redirects.
            if (!followRedirects) {
                builder.followRedirects(false)
                builder.followSslRedirects(false)
            }

            builder.connectTimeout(10, TimeUnit.SECONDS)
            builder.writeTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(30, TimeUnit.SECONDS)

            client = builder.build()
            // Storing the built client makes later calls with the same flags return this same
            // instance.
            clientCache[index] = client
        }

        return client
    }

    /**
     * Adds the accountInfoHeader value as a request header when it is non-empty, and otherwise
     * passes the request through unchanged.
     */
    class HeaderInterceptor(
        headerValue: String
    ) : Interceptor {

        var baseHeader: String? = headerValue

        /**
         * Mutable and read on every request, so a new value takes effect on the next request of
         * every client sharing this interceptor.
         */
        var accountInfoHeader: String? = headerValue

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Read into a local once so the emptiness check and the header use the same value.
            val accountInfoData = accountInfoHeader
            // TextUtils.isEmpty is true for both null and the empty string.
            return if (!TextUtils.isEmpty(accountInfoData)) {
                val newRequest = request.newBuilder().apply {
                    // header() replaces any existing value under the same name rather than adding
                    // a second one.
                    header(StringDecoder.decode(byteArrayOf(), 245), accountInfoData!!)

                    method(request.method, request.body)
                }.build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(request)
            }
        }
    }

    /**
     * getClient calls customizeClient once for each newly built client, after the base
     * interceptors and cache are set.
     */
    interface ClientCustomizer {
        fun customizeClient(builder: OkHttpClient.Builder)
        fun customizeRetrofit(serviceClass: Class<*>, builder: Retrofit.Builder)
    }

    interface ClientMarker
}
