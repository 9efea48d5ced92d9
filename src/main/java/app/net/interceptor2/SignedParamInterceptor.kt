/*
 * Signs the query of outgoing OkHttp requests whose path appears in ExcludedPaths. intercept
 * rebuilds the path from its segments and checks it against that list. For one request method, it
 * then uses scheme and host to choose between signing through addSignatureParams, appending a
 * single fixed query parameter, or leaving the request unchanged. Every request is passed on
 * through chain.proceed.
 */
package app.net.interceptor2

import app.log.Log2
import app.cache2.AppManager
import app.common.text.TextDecoder
import app.net.interceptor.config.Constants
import app.net.interceptor.config.ExcludedPaths
import app.net.model.RequestSigner as ParamSigner
import com.xc.tqh.StringDecoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SignedParamInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Declared as var so the matching branches below can replace it with a rebuilt request
        // before it is passed on.
        var rt = chain.request()
        // 1. 获取当前完整路径
        val pathSegments = rt.url.pathSegments
        val path = StringBuilder()
        // The separator goes between segments but not after the last, so segments a and b become
        // a, separator, b.
        pathSegments.forEachIndexed { index, s ->
            if (index + 1 == pathSegments.size) {
                path.append(s)
            } else {
                path.append(s).append(StringDecoder.decode(byteArrayOf(), 142))
            }
        }

        // 2. 判断当前路径是否在列表中
        val reqPath = path.toString()
        // Matching is by exact string equality only; any stops at the first equal entry, and an
        // empty list means no request is processed.
        val doInterceptor = ExcludedPaths.excludedPaths.any { pattern ->
            if (pattern == reqPath) {
                Log2.log("${TextDecoder.decode(byteArrayOf(), 185)}$reqPath")
                true
            } else {
                false
            }
        }.also {
            if (!it) {
                Log2.log("${TextDecoder.decode(byteArrayOf(), 52)}$reqPath")
            }
        }

        // 3. 匹配成功时按 method 和 scheme+host 处理请求
        if (doInterceptor) {

            Log2.log("${StringDecoder.decode(byteArrayOf(), 94)}${rt.url.toUrl()}")

            if (rt.method == StringDecoder.decode(byteArrayOf(), 83)) {
                // Scheme and host are joined by a decoded string, leaving out port and path, so
                // only these two select the branch below.
                val mPath = rt.url.scheme + TextDecoder.decode(byteArrayOf(), 61) + rt.url.host
                when {
                    mPath == Constants.CONSTANT_VALUE -> {
                        rt = addSignatureParams(rt)
                    }

                    mPath == TextDecoder.decode(byteArrayOf(), 235) -> {
                        rt = addSignatureParams(rt)
                    }

                    mPath == StringDecoder.decode(byteArrayOf(), 49) -> {
                        val builder = rt.url.newBuilder()
                        builder.addQueryParameter(StringDecoder.decode(byteArrayOf(), 70), StringDecoder.decode(byteArrayOf(), 197))
                        rt = rt.newBuilder().url(builder.build()).build()
                    }

                    else -> {
                        // no op
                    }
                }
            } else if (rt.method == TextDecoder.decode(byteArrayOf(), 50)) {
            }

            return chain.proceed(rt)
        } else {
            // 未匹配，直接执行
            return chain.proceed(rt)
        }
    }

    // 合并公共参数与原 query 参数，签名后写回 query
    fun addSignatureParams(rt: Request): Request {
        val paramList = mutableListOf(
            StringDecoder.decode(byteArrayOf(), 111) to AppManager.appId,
            StringDecoder.decode(byteArrayOf(), 188) to AppManager.processName,
            StringDecoder.decode(byteArrayOf(), 62) to AppManager.channel,
            TextDecoder.decode(byteArrayOf(), 1) to TextDecoder.decode(byteArrayOf(), 247),
            StringDecoder.decode(byteArrayOf(), 109) to AppManager.deviceId,
            TextDecoder.decode(byteArrayOf(), 240) to AppManager.oaid,
            StringDecoder.decode(byteArrayOf(), 4) to AppManager.imei,
            StringDecoder.decode(byteArrayOf(), 148) to System.currentTimeMillis().toString()
        )
        // 复写query，构建签名交给 签名类
        val paramNames = rt.url.queryParameterNames
        val it = paramNames.iterator()
        val builder = rt.url.newBuilder()
        while (it.hasNext()) {
            val name = it.next()
            // Only the first value of a repeated name is kept; a null value, as for a name given
            // without '=', is skipped, though the name is still removed.
            rt.url.queryParameterValues(name)[0]?.let {
                paramList.add(name to it)
            }
            builder.removeAllQueryParameters(name)
        }
        // The signer receives the common fields first, followed by the request's own parameters.
        val signature = ParamSigner.sign(paramList)
        builder.addQueryParameter(TextDecoder.decode(byteArrayOf(), 200), signature)
        Log2.log("${TextDecoder.decode(byteArrayOf(), 49)}${builder.build().toUrl()}")
        // The request keeps its method, headers and body; only the URL is replaced with the
        // rebuilt one.
        return rt.newBuilder().url(builder.build()).build()
    }

}
