/*
 * Rewrites every response by passing its body text through ApiClient.decryptResponse and
 * rebuilding the body with the original content type.
 */
package app.net.interceptor

import app.network.http.ApiClient
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecodeInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val body = response.body
        val contentType = body?.contentType()
        // Reading the body consumes it, so a new body must always be attached; a null body becomes
        // "".
        var bodyString = body?.string() ?: ""
        try {
            val content = bodyString
            bodyString = ApiClient.decryptResponse(content)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val newBody = bodyString.toResponseBody(contentType)
        return response.newBuilder().body(newBody).build()
    }

}
