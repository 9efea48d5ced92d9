package app.network.client.logging

import android.util.Log
import app.network.client.logging.config.LoggingConfig
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor(private val config: LoggingConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        config.headers.forEach { (name, value) -> builder.header(name, value) }
        val request = builder.build()
        if (!config.enabled || config.level == LogLevel.NONE) {
            return chain.proceed(request)
        }
        log("${request.method} ${request.url}")
        if (config.level >= LogLevel.HEADERS) {
            request.headers.forEach { (name, value) -> log("$name: $value") }
        }
        if (config.level == LogLevel.BODY) {
            request.body?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                log(formatBody(buffer.readUtf8()))
            }
        }
        val response = chain.proceed(request)
        log("${response.code} ${response.request.url}")
        if (config.level >= LogLevel.HEADERS) {
            response.headers.forEach { (name, value) -> log("$name: $value") }
        }
        if (config.level == LogLevel.BODY) {
            log(formatBody(response.peekBody(Long.MAX_VALUE).string()))
        }
        return response
    }

    private fun formatBody(body: String): String = config.formatter?.format(body) ?: body

    private fun log(message: String) {
        Log.i(config.tag, config.prefix + message)
    }
}
