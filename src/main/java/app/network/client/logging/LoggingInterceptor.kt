package app.network.client.logging

<<<<<<< HEAD
import android.util.Log
=======
import app.log.Log2
>>>>>>> main
import app.network.client.logging.config.LoggingConfig
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor(private val config: LoggingConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
<<<<<<< HEAD
        config.headers.forEach { (name, value) -> builder.header(name, value) }
=======
        for ((name, value) in config.headers) {
            builder.header(name, value)
        }
>>>>>>> main
        val request = builder.build()
        if (!config.enabled || config.level == LogLevel.NONE) {
            return chain.proceed(request)
        }
<<<<<<< HEAD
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
=======
        val log = Log2.getOrCreateLogger(config.tag)
        log.info(config.prefix + request.method + " " + request.url)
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
            source.request(Long.MAX_VALUE)
            log.info(config.formatter.format(responseBody.contentType(), source.buffer))
        }
        return response
    }
>>>>>>> main
}
