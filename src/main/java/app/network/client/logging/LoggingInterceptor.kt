/*
 * OkHttp interceptor that adds the configured headers to every request. It then logs the request
 * line, headers and body, and the response in the same way, as far as the configured level allows.
 */
package app.network.client.logging

import app.log.Log2
import app.network.client.logging.config.LoggingConfig
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor(private val config: LoggingConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // These headers are added even when logging is off, and header() replaces any existing
        // value with the same name.
        for ((name, value) in config.headers) {
            builder.header(name, value)
        }
        val request = builder.build()
        if (!config.enabled || config.level == LogLevel.NONE) {
            return chain.proceed(request)
        }
        val log = Log2.getOrCreateLogger(config.tag)
        log.info(config.prefix + request.method + " " + request.url)
        // True for HEADERS and BODY, by declaration order.
        if (config.level >= LogLevel.HEADERS) {
            log.info(request.headers.toString())
        }
        val requestBody = request.body
        if (config.level == LogLevel.BODY && requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            log.info(config.formatter.format(requestBody.contentType(), buffer))
        }
        val response = chain.proceed(request)
        log.info(config.prefix + response.code + " " + response.request.url)
        if (config.level >= LogLevel.HEADERS) {
            log.info(response.headers.toString())
        }
        val responseBody = response.body
        if (config.level == LogLevel.BODY && responseBody != null) {
            val source = responseBody.source()
            // Buffers the whole response body so the buffer holds all of it. The formatter reads a
            // clone, so the caller can still consume the body.
            source.request(Long.MAX_VALUE)
            log.info(config.formatter.format(responseBody.contentType(), source.buffer))
        }
        return response
    }
}
