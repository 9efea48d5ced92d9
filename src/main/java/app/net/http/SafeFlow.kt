/*
 * Wraps a suspending API call in a cold Flow that runs on the IO dispatcher and maps the response
 * to an Outcome. A thrown exception is printed, logged and replaced by one Error outcome, whose
 * text depends on AdSourceRequest.isEnabled().
 */
package app.net.http

import app.common.text.codec.impl.TextDecoder
import app.core.util.DebugMode as AdSourceRequest
import app.lifecycle.binding.rx.Outcome
import app.log.Log2 as Logger
import app.wind.model.ApiResponse
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 *
 * 安全的Flow网络请求扩展
 */
object SafeFlow {

    /**
     * Resolved once, on first access, from RequestSigning.sessionLazy.
     */
    val service by lazy { RequestSigning.sessionLazy.value }

    /**
     *
     * 对flow请求进行包装，统一异常捕获
     * 只有响应成功且带有数据时才发出 Success
     */
    fun <T : Any> safeFlow(block: suspend () -> ApiResponse<T>): Flow<Outcome<T>> {
        return flow<Outcome<T>> {
            // block runs only when the flow is collected, and again on each new collection.
            val response = block()
            if (response.hasData() && response.isSuccess()) {
                emit(Outcome.Success(response.data!!))
            }

        }.catch { error ->
            error.printStackTrace()
            Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 0x20) + error.message)
            if (AdSourceRequest.isEnabled()) {
                emit(Outcome.Error(TextDecoder.decode(byteArrayOf(), 0xee), null))
            } else {
                emit(
                    Outcome.Error(TextDecoder.decode(byteArrayOf(), 7), null)
                )
            }

        }.flowOn(Dispatchers.IO)
    }
}
