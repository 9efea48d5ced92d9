/*
 * Provides an OkHttp interceptor that signs whitelisted requests, plus a lazily built ApiService.
 * For each request, the interceptor joins the URL path segments and compares the result against
 * the shared whitelist. Only a whitelisted request with one specific method is rewritten: app and
 * device fields, a timestamp and the first value of each query parameter go into a list, the query
 * parameters are stripped from the URL, and a single signature parameter computed from that list
 * is appended. Every other request proceeds unchanged, so the whitelist must be filled before any
 * request can be signed.
 */
package app.net.http

import app.log.Log2 as Logger
import app.network.http.ApiClient
import app.wind.api.ApiService
import app.cache2.AppManager
import app.net.model.RequestSigner as ParamSigner
import app.util.text.codec.strings.TextDecoder
import com.xc.tqh.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response

object RequestSigning {
    class PathWhitelist {
        companion object {
            /**
             * Shared, mutable and empty by default. Entries must equal the joined path exactly,
             * with no host and no query.
             */
            val allowedPaths = arrayListOf<String>()
        }
    }

    // Adds the common parameters and a signature to requests whose path is in the whitelist
    class SigningInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val pathParts = request.url.pathSegments
            // Segments are joined with a decoded separator between them but none after the last
            // one; for example, ["v1","news"] becomes "v1" + separator + "news". An empty segment
            // list leaves the path empty.
            val path = StringBuilder()
            var index = 0
            for (pathPart in pathParts) {
                if (index + 1 == pathParts.size) {
                    path.append(pathPart)
                    break
                }
                path.append(pathPart)
                path.append(StringDecoder.decode(byteArrayOf(), 42))
                index += 1
            }
            val requestPath = path.toString()
            // True means the path matched and signing may apply.
            var shouldPassThrough = false
            val pathIterator = PathWhitelist.allowedPaths.iterator()
            // The scan stops at the first match. If the list runs out without a match, that is
            // logged and the flag stays false.
            while (true) {
                if (!pathIterator.hasNext()) {
                    Logger.logVerbose(TextDecoder.decode(byteArrayOf(), 228) + requestPath)
                    break
                }
                val allowedPath = pathIterator.next()
                if (allowedPath == requestPath) {
                    shouldPassThrough = true
                    Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 189) + requestPath)
                    break
                }
            }
            if (shouldPassThrough) {
                val httpsUrl = request.url
                Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 233) + httpsUrl.toUrl())
                // Only requests whose method equals this decoded value are signed.
                if (request.method == TextDecoder.decode(byteArrayOf(), 83)) {
                         httpsUrl.scheme
                    StringDecoder.decode(byteArrayOf(), 249)
                         httpsUrl.host
                    // Base fields read from AppManager at call time. The millisecond timestamp
                    // makes the signature input differ from one call to the next.
                    val paramList = mutableListOf(
                        TextDecoder.decode(byteArrayOf(), 168) to AppManager.appId,
                        TextDecoder.decode(byteArrayOf(), 234) to AppManager.processName,
                        TextDecoder.decode(byteArrayOf(), 12) to AppManager.channel ,
                        TextDecoder.decode(byteArrayOf(), 202) to StringDecoder.decode( byteArrayOf(), 82),
                        TextDecoder.decode(byteArrayOf(), 212) to AppManager.deviceId,
                        StringDecoder.decode(byteArrayOf(), 91) to AppManager.oaid,
                        StringDecoder.decode(byteArrayOf(), 92) to AppManager.imei,
                        TextDecoder.decode(byteArrayOf(), 217) to System.currentTimeMillis().toString() )

                    val queryParamKeys = httpsUrl.queryParameterNames
                    val queryParamKeyIterator = queryParamKeys.iterator()
                    val requestUrlBuilder = httpsUrl.newBuilder()
                    // 将请求参数添加到paramList中
                    while (queryParamKeyIterator.hasNext()) {
                        val queryKey = queryParamKeyIterator.next()
                        val queryValues = httpsUrl.queryParameterValues(queryKey)
                        // Only the first value of a repeated key goes into the signature input.
                        val queryValue = queryValues[0]
                        if (queryValue != null) {
                            paramList.add(queryKey to queryValue)
                        }
                        // The key is removed even when its value was null, so value-less
                        // parameters are dropped from the outgoing URL.
                        requestUrlBuilder.removeAllQueryParameters(queryKey)
                    }
                    // Signs the base fields first, followed by the query pairs in iteration order.
                    // The rebuilt query then holds only this signature.
                    val signValue = ParamSigner.sign(paramList)
                    requestUrlBuilder.addQueryParameter(StringDecoder.decode(byteArrayOf(), 146), signValue)
                    Logger.logVerbose(TextDecoder.decode(byteArrayOf(), 178) + requestUrlBuilder.build().toUrl())
                    return chain.proceed(request.newBuilder().url(requestUrlBuilder.build()).build())
                } else {
                    // This method and any other method on a whitelisted path are forwarded
                    // unmodified.
                    if (request.method == StringDecoder.decode(byteArrayOf(), 206)) {
                        return chain.proceed(request)
                    }
                }
                return chain.proceed(request)
            }
            // Requests whose path is not whitelisted are forwarded unchanged.
            return chain.proceed(request)
        }
    }

    init {
        StringDecoder.decode(byteArrayOf(), 226)
    }

    val sessionKey = TextDecoder.decode(byteArrayOf(), 110)
    /**
     * The service is built once, on the first access to value, from sessionKey and
     * HttpClientConfigurer.INSTANCE.
     */
    val sessionLazy = lazy {
        ApiClient.createService(this.sessionKey, ApiService::class.java, HttpClientConfigurer.INSTANCE) as ApiService
    }
}
